// Part of the stand-in server (stubs/server, tests and the start only): the state it answers from.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Everything the stand-in server knows, in memory: users, sessions, SMS codes, the three card
 * families, applications, wallet, payouts, messages and the seeded reference data. Tests read and
 * seed it directly (all fields are public); the admin hooks at the end play the outside events
 * (approvals, deposits, merchant charges) that the app itself never sends.
 */
public final class State {
    // ------------------------------------------------------------------ entities

    public static final class User {
        public String uid, mobile, nickname, email = "", first_name = "", last_name = "", first_name_en = "",
                last_name_en = "", birthday = "", annual_income = "", occupation = "", position = "", id_type = "",
                number = "", country = "", expiry_date = "", front = "", back = "", referrer = "",
                personal_invite_code;
        public int status = 1;
        /** Last time an SMS code was verified inside a session (the SMS-dialog flows). */
        public long verifiedAt;
    }

    public static final class Session { public String token, uid; public long expiresAt; }

    public static final class UcCode {
        public String token, mobile, code; public long issuedAt; public boolean verified, used;
    }

    public static final class CardSms {
        public String waterNo, cardNo, busiType, mob, code; public long expiresAt; public boolean used;
    }

    public static final class ApCode { public String uid, purpose, code; public long expiresAt; public boolean used; }

    public static final class PrepaidCard {
        public String uid, cardNo, cardSn, cardName, cardNameLocal, currency, pinMd5 = "", mobNo = "", mobCc = "",
                expireDate = "12/29", cvv2, realnameStatus = "", realnameReason = "", busiRefNo = "";
        public int status = 1, pinTries;
        public boolean relname, relnamecard;
        public long balanceCents, freezeCents;
    }

    public static final class UtglCard {
        public String uid, cardNo, cardName = "白金信用卡", cardNameLocal = "UTGL白金信用卡", currency = "HKD", status = "2",
                expiryMonth = "12", expiryYear = "29", securityCode, pin = "", embossedName = "";
        public BigDecimal funds = BigDecimal.ZERO, cardLimit = new BigDecimal("50000"),
                dailyPurchaseLimit = new BigDecimal("20000"), dailyAtmLimit = new BigDecimal("5000");
    }

    public static final class SubAccount {
        public String currency, currencyAbbr; public BigDecimal balance = BigDecimal.ZERO, frozen = BigDecimal.ZERO;
        public BigDecimal singleLimit = new BigDecimal("5000"), dailyLimit = new BigDecimal("10000");
    }

    public static final class ApCard {
        public String uid, cardNo, cardName = "银联卡", cardNameLocal = "银联虚拟卡", accountNo, cvn, expDate = "12/29";
        public int status = 1, qrcEnabled;
        /** Keyed by the numeric ISO currency: "840" USD, "702" SGD. */
        public Map<String, SubAccount> subs = new LinkedHashMap<>();
        public String livenessStatus = "", livenessRef = "", kycStatus = "N", kycReason = "", memberNo;
        public int canApply, canClose;
        public boolean atmPinSet;
    }

    public static final class ApplyRecord {
        public String applyId, uid, cardName, cardNameLocal, currency, price = "0", priceCurrency = "HKD", name = "",
                mobile = "", address = "", embossedName = "", referrer = "", payPic = "", status = "1", reason = "",
                expressVendor = "", expressNo = "", created, updated, cardNo = "", cardSn = "";
    }

    public static final class PrepaidTrade {
        public String tradeNo, cardNo, transType, transStatus = "SUCC", amount, currency, io, appTime,
                serviceFee = "0.00", merchant = "";
    }

    public static final class Pending {
        public String id, kind, uid, cardNo, currency, extra; public BigDecimal amount; public long cents;
        public boolean settled;
    }

    public static final class UtglTopup {
        public String applyId, uid, cardNo, transUserName, transAccount, message, transPic, status = "1", reason = "",
                transactionId = "", updated; public BigDecimal amount;
    }

    public static final class UtglTxn {
        public String id, cardNo, currency = "HKD", createdAt, entryType, intent, status = "posted", description = "",
                srcCard = "", dstCard = "", merchantName = "", mcc = ""; public BigDecimal amount;
    }

    public static final class Wallet {
        public String walletId, accountId, accountNumber, uid, created, updated;
        public Map<String, BigDecimal> assets = new LinkedHashMap<>();
    }

    public static final class DepositAddress { public String id, uid, asset, chain, address, created; }

    public static final class WalletTxn {
        public String id, uid, asset = "HKD", createdAt, description = "", intent, intentId = "", status = "posted",
                dstCard = "", rate = ""; public BigDecimal amount, balance;
    }

    public static final class PayAddr {
        public String id, uid, addrType = "UNIONPAY", account_number = "", alipay_id = "", first_name = "",
                first_name_cn = "", sur_name = "", sur_name_cn = "", address = "", relationship = "", created, updated;
    }

    public static final class Quote {
        public String id, uid, method, srcCur = "HKD", dstCur = "CNY", country = "CN", createdAt, expiresAt;
        public BigDecimal rate, src, dst; public long expiresMs;
    }

    public static final class Payout {
        public String id, uid, accountId, method, srcCur, dstCur, status = "processing", created, updated, purpose,
                sourceOfFunds, cancellationReason; public BigDecimal src, dst, rate, fee;
        public Map<String, String> destination = new LinkedHashMap<>();
    }

    public static final class Message {
        public String id, uid, taskId, title, content, jumpUrl = "", created; public int readStatus;
    }

    public static final class MesPayee {
        public String serialNo, uid, cardNo, country, firstName, lastName, bankName, bin, iin, updated;
    }

    public static final class WxPayee {
        public String serialNo, uid, accountNo, country, firstName, lastName, updated;
    }

    public static final class ExQuote {
        public String id, uid, fromCur, toCur; public BigDecimal rate, from, to, fee; public long expiresMs;
    }

    public static final class Remittance {
        public String serialNo, uid, kind, cardNo, payee, fromCur, purpose, status, quoteId;
        public BigDecimal from, fee, to;
    }

    public static final class ApTxn {
        public String serialNo, cardNo, transType, flag, currency, currencyAbbr, date, state = "S", fullName = "",
                country = "", subType = ""; public BigDecimal amount;
    }

    public static final class QrSession {
        public String cardNo, deviceId, txnId, emv, barcode, status = "PENDING", merchant = "", trxCurrency = "";
        public BigDecimal amount;
    }

    public static final class SdkOrder {
        public String transactionId, authorizeId, uid, subject, currency, status = "WAIT_PAY", cardNo = "",
                appId = ""; public BigDecimal total;
    }

    // ------------------------------------------------------------------ data

    public final Map<String, User> users = new LinkedHashMap<>();          // uid -> user
    public final Map<String, Session> sessions = new LinkedHashMap<>();    // token -> session
    public final List<UcCode> ucCodes = new ArrayList<>();
    public final List<CardSms> cardSms = new ArrayList<>();
    public final List<ApCode> apCodes = new ArrayList<>();
    public final Map<String, PrepaidCard> prepaid = new LinkedHashMap<>(); // card_no -> card
    public final Map<String, UtglCard> utgl = new LinkedHashMap<>();
    public final Map<String, ApCard> apCards = new LinkedHashMap<>();
    public final List<ApplyRecord> applies = new ArrayList<>();
    public final List<PrepaidTrade> trades = new ArrayList<>();
    public final Map<String, Pending> pending = new LinkedHashMap<>();
    public final List<UtglTopup> topups = new ArrayList<>();
    public final List<UtglTxn> utglTxns = new ArrayList<>();
    public final Map<String, Wallet> wallets = new LinkedHashMap<>();     // uid -> wallet
    public final List<DepositAddress> addresses = new ArrayList<>();
    public final List<WalletTxn> walletTxns = new ArrayList<>();
    public final List<PayAddr> payAddrs = new ArrayList<>();
    public final Map<String, Quote> quotes = new LinkedHashMap<>();
    public final List<Payout> payouts = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<MesPayee> mesPayees = new ArrayList<>();
    public final List<WxPayee> wxPayees = new ArrayList<>();
    public final Map<String, ExQuote> exQuotes = new LinkedHashMap<>();
    public final List<Remittance> remittances = new ArrayList<>();
    public final List<ApTxn> apTxns = new ArrayList<>();
    public final Map<String, QrSession> qrSessions = new LinkedHashMap<>(); // card_no|device -> session
    public final Map<String, SdkOrder> sdkOrders = new LinkedHashMap<>();
    /** OSS objects by key (bucket stripped). */
    public final Map<String, byte[]> ossObjects = new LinkedHashMap<>();
    /** Every request received, as "METHOD /path". */
    public final List<String> calls = new ArrayList<>();

    // ------------------------------------------------------------------ seeded reference data

    /** module_show_conf switches (getConfig). */
    public boolean walletShow = true, applyPayInfoShow = true, utglUnionPayShow = true, allowUnionPayToOther = false;
    public long unionPayCnyMin = 100, unionPayCnyMax = 50000, unionPayHkdFee = 10;
    public String topupFeeUsdtMin = "5", topupFeeUsdcMin = "5", apUnionPayDesc = "";
    public String appVersion = appVersionName(), versionDownload = "https://wallet.example/download", versionContent = "";
    public boolean forceUpdate = false;
    /** HKD per unit of each currency (exchange_rate shows USD and CNY in HKD). */
    public final Map<String, BigDecimal> hkdPer = new LinkedHashMap<>(Map.of(
            "HKD", BigDecimal.ONE, "USD", new BigDecimal("7.80"), "CNY", new BigDecimal("1.08"),
            "SGD", new BigDecimal("5.80")));
    /** While true, exchange_rate answers with an error (its rate source is down). */
    public boolean ratesDown;
    /** utgl/rate: units of coin per HKD (the app shows 1/rate HKD per coin). */
    public final Map<String, Double> coinPerHkd = new LinkedHashMap<>(Map.of("USDT", 0.128, "USDC", 0.128));
    /** Payout rate, CNY per HKD. */
    public BigDecimal payoutRate = new BigDecimal("0.92");
    public BigDecimal remitFee = new BigDecimal("1.00");
    public boolean canTrade = true;
    public String tradeTimeLimit = "09:00-21:00";
    public final List<String> promotionCodes = new ArrayList<>(List.of("PROMO888", "UTGL2024"));
    /** Message templates every new user receives. */
    public final List<String[]> messageTemplates = new ArrayList<>(List.of(
            new String[]{"歡迎使用", "歡迎使用本錢包，祝您使用愉快。"},
            new String[]{"安全提示", "請勿向任何人透露您的驗證碼及密碼。"},
            new String[]{"活動通知", "新用戶申請虛擬卡即享優惠。"}));

    /** Base URL of the server, set by StubServer (used for H5 pages and images). */
    public String baseUrl = "http://127.0.0.1";
    public String ossEndpoint = "127.0.0.1";
    /** Mobile that GET /api/uc/v1/login signs in, before any pending SMS code's mobile (tests may set it). */
    public String loginHint;
    public String lastLoginMobile;
    public long sessionTtlMs = 7L * 24 * 3600 * 1000;
    /**
     * The fixed seed makes digits() return the same sequence on every run, so card numbers, CVVs
     * and SMS codes repeat in the same order of calls, unlike a live server.
     */
    private final Random rnd = new Random(20240501);
    private int seq = 1000;

    // ------------------------------------------------------------------ clock and ids

    public long now() { return System.currentTimeMillis(); }

    public synchronized String id(String prefix) { return prefix + (++seq); }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    public String ts() { return fmt("yyyy-MM-dd HH:mm:ss", now(), false); }

    public String iso() { return iso(now()); }

    public String iso(long ms) { return fmt("yyyy-MM-dd'T'HH:mm:ss'Z'", ms, true); }

    static String fmt(String pattern, long ms, boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        if (utc) f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** Parses "yyyy-MM-dd[ T]HH:mm:ss[...]" leniently (UTC when it ends with Z); -1 if unreadable. */
    static long parseTime(String s) {
        if (s == null || s.length() < 10) return -1;
        try {
            String t = s.replace('T', ' ');
            boolean utc = s.endsWith("Z") || s.contains("+00");
            String base = t.length() >= 19 ? t.substring(0, 19) : t.substring(0, 10) + " 00:00:00";
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (utc) f.setTimeZone(TimeZone.getTimeZone("UTC"));
            long ms = f.parse(base).getTime();
            int plus = t.lastIndexOf('+');
            if (!utc && plus > 18) {           // "+08:00" offsets
                String off = t.substring(plus + 1).replace(":", "");
                f.setTimeZone(TimeZone.getTimeZone("GMT+" + off.substring(0, 2) + ":" + off.substring(2, 4)));
                ms = f.parse(base).getTime();
            }
            return ms;
        } catch (Exception e) {
            return -1;
        }
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String yuan(long cents) { return money(BigDecimal.valueOf(cents, 2)); }

    /** Converts an amount between currencies through HKD. */
    public BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from.equals(to)) return amount;
        BigDecimal f = hkdPer.getOrDefault(from, BigDecimal.ONE), t = hkdPer.getOrDefault(to, BigDecimal.ONE);
        return amount.multiply(f).divide(t, 2, RoundingMode.HALF_UP);
    }

    // ------------------------------------------------------------------ users and sessions

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expiresAt < now()) return null;
        return users.get(s.uid);
    }

    /** Creates a user (mobile "cc-number"), with the seeded messages. */
    public User addUser(String mobile) {
        User u = new User();
        u.uid = String.valueOf(100000 + users.size() + 1);
        u.mobile = mobile;
        u.nickname = "user" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.personal_invite_code = "INV" + u.uid;
        users.put(u.uid, u);
        for (String[] t : messageTemplates) pushMessage(u, t[0], t[1]);
        return u;
    }

    /** Opens a session for the user and returns its token (what login/register hand out). */
    public String login(User u) {
        Session s = new Session();
        s.token = "tk" + digits(8) + (++seq);
        s.uid = u.uid;
        s.expiresAt = now() + sessionTtlMs;
        sessions.put(s.token, s);
        lastLoginMobile = u.mobile;
        return s.token;
    }

    /** Ends one session, so the next call with it gets error 401. */
    public void expireSession(String token) { sessions.remove(token); }

    /** Ends every session of a user. */
    public void expireSessions(User u) { sessions.values().removeIf(s -> s.uid.equals(u.uid)); }

    public UcCode issueUcCode(String mobile) {
        UcCode c = new UcCode();
        c.token = "ct" + digits(10);
        c.mobile = mobile;
        c.code = digits(6);
        c.issuedAt = now();
        ucCodes.add(c);
        // The code is only printed to stdout and kept in ucCodes, where tests read it back through
        // lastUcCode or pendingUcCode; no SMS reaches the mobile as it would from the real
        // service.
        System.out.println("[stub-server] SMS code for " + mobile + ": " + c.code);
        return c;
    }

    /** Newest unused, unexpired (10 min) user-centre code, optionally for one mobile. */
    public UcCode pendingUcCode(String mobile) {
        for (int i = ucCodes.size() - 1; i >= 0; i--) {
            UcCode c = ucCodes.get(i);
            if (c.used || now() - c.issuedAt > 600_000) continue;
            if (mobile == null || c.mobile.equals(mobile)) return c;
        }
        return null;
    }

    /** The last user-centre SMS code sent to a mobile ("cc-number"), or null. */
    public String lastUcCode(String mobile) {
        for (int i = ucCodes.size() - 1; i >= 0; i--) if (ucCodes.get(i).mobile.equals(mobile)) return ucCodes.get(i).code;
        return null;
    }

    /** The last card SMS code (verify_sms) sent, or null. */
    public String lastCardSmsCode() { return cardSms.isEmpty() ? null : cardSms.get(cardSms.size() - 1).code; }

    // ------------------------------------------------------------------ seeding helpers

    public PrepaidCard addPrepaidCard(User u, String cardName, String currency, int status, long balanceCents) {
        PrepaidCard c = new PrepaidCard();
        c.uid = u.uid;
        c.cardNo = "6258" + digits(12);
        c.cardSn = digits(8);
        c.cardName = cardName;
        c.currency = currency;
        c.cardNameLocal = currency + ("实体卡".equals(cardName) ? "实体预付卡" : "虚拟预付卡");
        c.status = status;
        c.balanceCents = balanceCents;
        c.cvv2 = digits(3);
        if (status >= 3) {
            String[] m = u.mobile.split("-", 2);
            c.mobCc = m[0];
            c.mobNo = m.length > 1 ? m[1] : "";
        }
        prepaid.put(c.cardNo, c);
        return c;
    }

    public UtglCard addUtglCard(User u, String status, BigDecimal funds) {
        UtglCard c = new UtglCard();
        c.uid = u.uid;
        c.cardNo = "4761" + digits(12);
        c.status = status;
        c.funds = funds;
        c.securityCode = digits(3);
        c.embossedName = (u.first_name_en + " " + u.last_name_en).trim();
        utgl.put(c.cardNo, c);
        return c;
    }

    public ApCard addApCard(User u, int status) {
        ApCard c = new ApCard();
        c.uid = u.uid;
        c.cardNo = "6231" + digits(12);
        c.accountNo = c.cardNo;
        c.cvn = digits(3);
        c.status = status;
        c.memberNo = "M" + u.uid;
        for (String[] cur : new String[][]{{"840", "USD"}, {"702", "SGD"}}) {
            SubAccount s = new SubAccount();
            s.currency = cur[0];
            s.currencyAbbr = cur[1];
            c.subs.put(cur[0], s);
        }
        if (status > 1) {
            c.kycStatus = "Y";
            c.canApply = c.canClose = 1;
            c.livenessStatus = "S";
        }
        if (status > 2) c.atmPinSet = true;
        apCards.put(c.cardNo, c);
        return c;
    }

    public Wallet addWallet(User u) {
        Wallet w = wallets.get(u.uid);
        if (w != null) return w;
        w = new Wallet();
        w.uid = u.uid;
        w.walletId = id("W");
        w.accountId = id("A");
        w.accountNumber = "88" + digits(10);
        w.created = w.updated = iso();
        w.assets.put("HKD", BigDecimal.ZERO);
        w.assets.put("USDT", BigDecimal.ZERO);
        w.assets.put("USDC", BigDecimal.ZERO);
        wallets.put(u.uid, w);
        return w;
    }

    public Message pushMessage(User u, String title, String content) {
        Message m = new Message();
        m.id = id("");
        m.uid = u.uid;
        m.taskId = id("T");
        m.title = title;
        m.content = content;
        m.jumpUrl = baseUrl + "/img/msg" + m.id + ".png";
        m.created = ts();
        messages.add(m);
        return m;
    }

    public PrepaidTrade addTrade(PrepaidCard c, String type, long cents, String io, String merchant) {
        PrepaidTrade t = new PrepaidTrade();
        t.tradeNo = id("TR") + digits(4);
        t.cardNo = c.cardNo;
        t.transType = type;
        t.amount = yuan(cents);
        t.currency = c.currency;
        t.io = io;
        t.appTime = ts();
        t.merchant = merchant == null ? "" : merchant;
        trades.add(t);
        return t;
    }

    public UtglTxn addUtglTxn(UtglCard c, String intent, String entryType, BigDecimal amount, String desc) {
        UtglTxn t = new UtglTxn();
        t.id = id("UT");
        t.cardNo = c.cardNo;
        t.intent = intent;
        t.entryType = entryType;
        t.amount = amount;
        t.description = desc == null ? "" : desc;
        t.createdAt = iso();
        utglTxns.add(t);
        return t;
    }

    public WalletTxn addWalletTxn(Wallet w, String intent, BigDecimal signedAmount, String desc) {
        WalletTxn t = new WalletTxn();
        t.id = id("WT");
        t.uid = w.uid;
        t.intent = intent;
        t.amount = signedAmount;
        t.balance = w.assets.get("HKD");
        t.description = desc == null ? "" : desc;
        t.createdAt = iso();
        walletTxns.add(t);
        return t;
    }

    public ApTxn addApTxn(ApCard c, SubAccount s, String type, String flag, BigDecimal amount, String fullName) {
        ApTxn t = new ApTxn();
        t.serialNo = id("AP") + digits(6);
        t.cardNo = c.cardNo;
        t.transType = type;
        t.flag = flag;
        t.amount = amount;
        t.currency = s.currency;
        t.currencyAbbr = s.currencyAbbr;
        t.date = fmt("yyyy-MM-dd'T'HH:mm:ss", now(), false);
        t.fullName = fullName == null ? "" : fullName;
        apTxns.add(t);
        return t;
    }

    /** A pending order settled by opening its H5 page ({@link #h5Url}) or by {@link #settle}. */
    public Pending addPending(String kind, User u, String cardNo) {
        Pending p = new Pending();
        p.id = id("H5") + digits(4);
        p.kind = kind;
        p.uid = u.uid;
        p.cardNo = cardNo;
        pending.put(p.id, p);
        return p;
    }

    public String h5Url(Pending p) { return baseUrl + "/h5/" + p.id; }

    /** The newest pending H5 order of a kind (recharge, realname, kyc_liveness, atm_pin, ap_deposit), or null. */
    public Pending lastPending(String kind) {
        Pending last = null;
        for (Pending p : pending.values()) if (p.kind.equals(kind)) last = p;
        return last;
    }

    /** The app's BuildConfig.VERSION_NAME when the app is on the class path, else "2.1.3". */
    static String appVersionName() {
        try {
            return (String) Class.forName("com.wallet.speedpay.BuildConfig").getField("VERSION_NAME").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return "2.1.3";
        }
    }

    /** A referrer / promotion code is valid when seeded or when it is some user's invite code. */
    public boolean validReferrer(String code) {
        if (code == null || code.isEmpty()) return false;
        if (promotionCodes.contains(code)) return true;
        for (User u : users.values()) if (code.equalsIgnoreCase(u.personal_invite_code)) return true;
        return false;
    }

    // ------------------------------------------------------------------ admin hooks (outside events)

    /** Approves an application: creates its card and marks the record "card sent". */
    public void approveApply(ApplyRecord r) {
        User u = users.get(r.uid);
        if (r.cardName.contains("信用卡")) {
            UtglCard c = addUtglCard(u, "2", BigDecimal.ZERO);
            c.cardName = r.cardName;
            if (!r.embossedName.isEmpty()) c.embossedName = r.embossedName;
            r.cardNo = c.cardNo;
        } else if (r.cardName.contains("银联卡")) {
            ApCard c = addApCard(u, 1);
            c.cardName = r.cardName;
            r.cardNo = c.cardNo;
        } else {
            PrepaidCard c = addPrepaidCard(u, r.cardName, r.currency, 1, 0);
            r.cardNo = c.cardNo;
            r.cardSn = c.cardSn;
            r.expressVendor = "SF Express";
            r.expressNo = "SF" + digits(10);
        }
        r.status = "3";
        r.updated = ts();
    }

    /** Settles a pending H5 order (what opening its page does). Returns false if unknown or done. */
    public boolean settle(String orderId) {
        Pending p = pending.get(orderId);
        if (p == null || p.settled) return false;
        p.settled = true;
        switch (p.kind) {
            case "recharge" -> {
                PrepaidCard c = prepaid.get(p.cardNo);
                c.balanceCents += p.cents;
                addTrade(c, "0100", p.cents, "1", "在线充值");
            }
            case "realname" -> {
                PrepaidCard c = prepaid.get(p.cardNo);
                c.realnameStatus = "4";
                c.relname = c.relnamecard = true;
            }
            case "kyc_liveness" -> {
                ApCard c = apCards.get(p.cardNo);
                c.livenessStatus = "S";
                c.livenessRef = p.extra;
                c.canApply = c.canClose = 1;
            }
            case "atm_pin" -> {
                ApCard c = apCards.get(p.cardNo);
                c.atmPinSet = true;
                if ("1".equals(p.extra) && c.status == 2) c.status = 3;
            }
            case "ap_deposit" -> {
                ApCard c = apCards.get(p.cardNo);
                SubAccount s = c.subs.get(p.currency);
                s.balance = s.balance.add(p.amount);
                addApTxn(c, s, "2400_2404", "C", p.amount, "Deposit");
            }
            default -> { }
        }
        return true;
    }

    /** Approves an ap-card KYC: kyc "Y" and card status 1 -> 2. */
    public void approveKyc(ApCard c) { c.kycStatus = "Y"; if (c.status == 1) c.status = 2; }

    public void rejectKyc(ApCard c, String reason) { c.kycStatus = "R"; c.kycReason = reason; }

    /** A crypto deposit arriving: the coin is converted to HKD at the utgl rate and a topup is recorded. */
    public WalletTxn creditDeposit(User u, String asset, BigDecimal coins) {
        Wallet w = addWallet(u);
        BigDecimal hkd = coins.divide(BigDecimal.valueOf(coinPerHkd.getOrDefault(asset, 1.0)), 2, RoundingMode.DOWN);
        w.assets.put("HKD", w.assets.get("HKD").add(hkd));
        WalletTxn t = addWalletTxn(w, "topup", hkd, asset + " deposit " + coins.toPlainString());
        t.rate = String.valueOf(1 / coinPerHkd.getOrDefault(asset, 1.0));
        return t;
    }

    /**
     * A merchant scans the card's current QR code and charges it. Within the single limit the
     * charge is approved at once; above it the session waits for amount_over_confirm.
     */
    public QrSession merchantCharge(ApCard c, String currency, BigDecimal amount, String merchant) {
        QrSession q = null;
        for (QrSession s : qrSessions.values()) if (s.cardNo.equals(c.cardNo)) q = s;
        if (q == null) throw new IllegalStateException("no QR code generated for " + c.cardNo);
        SubAccount s = c.subs.get(currency);
        q.amount = amount;
        q.trxCurrency = currency;
        q.merchant = merchant;
        if (amount.compareTo(s.singleLimit) > 0) q.status = "amount_over_reported";
        else chargeQr(c, q);
        return q;
    }

    void chargeQr(ApCard c, QrSession q) {
        SubAccount s = c.subs.get(q.trxCurrency);
        if (s.balance.compareTo(q.amount) < 0) { q.status = "REJECTED"; return; }
        s.balance = s.balance.subtract(q.amount);
        addApTxn(c, s, "1201_0101", "D", q.amount, q.merchant);
        q.status = "APPROVED";
    }

    // ------------------------------------------------------------------ lookups used by tests

    public List<PrepaidCard> prepaidOf(User u) {
        List<PrepaidCard> r = new ArrayList<>();
        for (PrepaidCard c : prepaid.values()) if (c.uid.equals(u.uid)) r.add(c);
        return r;
    }

    public List<UtglCard> utglOf(User u) {
        List<UtglCard> r = new ArrayList<>();
        for (UtglCard c : utgl.values()) if (c.uid.equals(u.uid)) r.add(c);
        return r;
    }

    public List<ApCard> apCardsOf(User u) {
        List<ApCard> r = new ArrayList<>();
        for (ApCard c : apCards.values()) if (c.uid.equals(u.uid)) r.add(c);
        return r;
    }

    public List<Message> messagesOf(User u) {
        List<Message> r = new ArrayList<>();
        for (Message m : messages) if (m.uid.equals(u.uid)) r.add(m);
        return r;
    }
}
