// Part of the stand-in server (stubs/server, tests and the start only): the virtual UnionPay card routes.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.State.ApCard;
import stubserver.State.ApCode;
import stubserver.State.ApTxn;
import stubserver.State.ExQuote;
import stubserver.State.MesPayee;
import stubserver.State.Pending;
import stubserver.State.QrSession;
import stubserver.State.Remittance;
import stubserver.State.SubAccount;
import stubserver.State.User;
import stubserver.State.WxPayee;
import stubserver.StubServer.Ctx;

/**
 * The virtual UnionPay ("ap") card (/api/apserver/v1): KYC, ATM PIN, activation, detail,
 * lock, limits, channel deposit, card-to-card transfer, bank and WeChat remittance, QR pay and
 * records. Sub-accounts are keyed by the numeric currency ("840" USD, "702" SGD). The
 * authentication codes these flows send are generated per user and checked for real.
 */
final class ApiApCard {
    private ApiApCard() { }

    /** Numeric code, abbreviation, English name, Chinese name, symbol, country. */
    static final String[][] CURRENCIES = {
            {"840", "USD", "US Dollar", "美元", "$", "US"}, {"702", "SGD", "Singapore Dollar", "新加坡元", "S$", "SG"},
            {"156", "CNY", "Chinese Yuan", "人民币", "¥", "CN"}, {"344", "HKD", "Hong Kong Dollar", "港币", "HK$", "HK"}};
    static final String[][] COUNTRIES = {
            {"CN", "China", "中国"}, {"HK", "Hong Kong", "中国香港"}, {"SG", "Singapore", "新加坡"}, {"US", "United States", "美国"}};
    /** Country, bank name, bin, iin. */
    static final String[][] BANKS = {
            {"CN", "中国银行", "621661", "6216"}, {"CN", "中国工商银行", "622202", "6222"},
            {"CN", "招商银行", "621483", "6214"}, {"HK", "HSBC Hong Kong", "456351", "4563"},
            {"SG", "DBS Bank", "454312", "4543"}, {"US", "Bank of America", "400022", "4000"}};
    static final String[][] PURPOSES = {
            {"01", "Wage & family support"}, {"02", "School"}, {"03", "Medical"}, {"04", "Travel"},
            {"05", "Business Service"}};
    static final String[][] CHANNELS = {{"1", "UnionPay Online", "银联在线"}, {"2", "Bank Transfer", "银行转账"}};

    static void register(StubServer srv) {
        String p = "/api/apserver/v1/";
        srv.route("POST", p + "apcard/apply_fee/get", c -> m("card_apply_fee", "10.00", "currency", "USD"));

        // ---- KYC, PIN, activation
        srv.route("POST", p + "kyc/progress/query", c -> {
            ApCard x = first(c);
            return m("kyc_reason", x.kycReason, "kyc_status", x.kycStatus, "liveness_can_apply_kyc", x.canApply,
                    "liveness_can_close_page", x.canClose, "liveness_status", x.livenessStatus,
                    "liveness_transaction_reference", x.livenessRef);
        });
        srv.route("POST", p + "kyc/get_h5url", c -> {
            ApCard x = first(c);
            if (x.status != 1) throw fail("当前状态无需认证");
            Pending pd = c.st.addPending("kyc_liveness", c.me(), x.cardNo);
            pd.extra = "LV" + c.st.digits(10);
            return m("redirectUrl", c.st.h5Url(pd));
        });
        srv.route("POST", p + "kyc/add", c -> {
            ApCard x = first(c);
            if (x.status != 1) throw fail("当前状态无需认证");
            if (x.livenessRef.isEmpty() || !x.livenessRef.equals(c.s("transaction_reference")))
                throw fail("活体认证未完成");
            for (String k : new String[]{"nationality_code", "birthday", "residence_country", "gender", "addr"})
                if (!c.has(k)) throw fail("缺少参数 " + k);
            JsonElement files = c.body.get("file_Url_list");
            if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() < 2) throw fail("请上传证件照片");
            x.kycStatus = "S";
            return m("memberNo", x.memberNo, "redirectUrl", "", "transactionReference", x.livenessRef);
        });
        srv.route("POST", p + "apcard/get_atm_pin_h5url", c -> {
            ApCard x = mine(c, c.s("card_no"));
            String op = c.s("operation_type");
            if ("1".equals(op) && x.status != 2) throw fail("当前状态不能设置密码");
            if ("3".equals(op) && x.status != 4 && x.status != 6) throw fail("卡片未激活");
            Pending pd = c.st.addPending("atm_pin", c.me(), x.cardNo);
            pd.extra = op;
            return m("bindSerialNo", pd.id, "url", c.st.h5Url(pd));
        });
        srv.route("POST", p + "bindcard/get_h5_url", c -> {
            ApCard x = first(c);
            Pending pd = c.st.addPending("bindcard", c.me(), x.cardNo);
            return m("bindSerialNo", pd.id, "url", c.st.h5Url(pd));
        });
        srv.route("POST", p + "apcard/active", c -> {
            ApCard x = mine(c, c.s("card_no"));
            if (x.status != 3) throw fail("当前状态不能激活");
            x.status = 4;
            return m("status", "4");
        });

        // ---- card
        srv.route("POST", p + "apcard/detail", c -> {
            ApCard x = mine(c, c.s("card_no"));
            List<Object> over = new ArrayList<>();
            for (SubAccount s : x.subs.values())
                over.add(m("currency", s.currency, "currencyAbbr", s.currencyAbbr, "balance", State.money(s.balance),
                        "frozen", State.money(s.frozen)));
            return m("cvn", x.cvn, "expDate", x.expDate, "accountNo", x.accountNo, "accountOverview", over);
        });
        srv.route("POST", p + "apcard/lock", c -> {
            ApCard x = mine(c, c.s("card_no"));
            if (x.status != 4) throw fail("卡片状态不允许冻结");
            x.status = 6;
            return m("status", "6");
        });
        srv.route("POST", p + "apcard/unlock", c -> {
            ApCard x = mine(c, c.s("card_no"));
            if (x.status != 6) throw fail("卡片未冻结");
            x.status = 4;
            return m("status", "4");
        });
        srv.route("POST", p + "apcard/limit/query", c -> {
            ApCard x = mine(c, c.s("card_no"));
            List<Object> r = new ArrayList<>();
            for (SubAccount s : x.subs.values())
                r.add(m("currency", currency(c.st, s.currency), "singleLimit", State.money(s.singleLimit),
                        "dailyLimit", State.money(s.dailyLimit)));
            return r;
        });
        srv.route("POST", p + "apcard/limit/update", c -> {
            ApCard x = mine(c, c.s("card_no"));
            JsonElement list = c.body.get("currency_limit");
            if (list == null || !list.isJsonArray()) throw fail("缺少参数 currency_limit");
            List<Object> r = new ArrayList<>();
            List<Runnable> writes = new ArrayList<>();           // written once every currency is checked
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                SubAccount s = x.subs.get(ApiWallet.str(o, "currency"));
                if (s == null) throw fail("币种不支持");
                BigDecimal single = num(ApiWallet.str(o, "single_limit")), daily = num(ApiWallet.str(o, "daily_limit"));
                if (single.compareTo(daily) > 0) throw fail("单笔限额不能大于单日限额");
                writes.add(() -> { s.singleLimit = single; s.dailyLimit = daily; });
                r.add(m("currency", s.currency, "single_limit", State.money(single), "daily_limit", State.money(daily)));
            }
            writes.forEach(Runnable::run);
            return r;
        });

        // ---- deposit
        srv.route("POST", p + "deposit/get_deposit_channel", c -> {
            mine(c, c.s("card_no"));
            List<Object> r = new ArrayList<>();
            for (String[] ch : CHANNELS)
                r.add(m("channelCode", ch[0], "channelName", ch[1], "channelLogo", c.st.baseUrl + "/img/channel" + ch[0] + ".png",
                        "addDepositCardStatus", "false",
                        "subChannelList", List.of(m("channelName", ch[2], "channelLogo", c.st.baseUrl + "/img/sub" + ch[0] + ".png"))));
            return r;
        });
        srv.route("POST", p + "deposit/get_fee", c -> {
            String amt = c.s("amount").isEmpty() ? "0.00" : c.s("amount");
            String cur = c.any("deposit_to_currency", "currency");
            return m("feeAmt", "0.00", "feeBillingSide", "0", "feeCur", cur, "paymentAmt", amt, "paymentCur", cur,
                    "reqAmt", amt, "reqCur", cur);
        });
        srv.route("POST", p + "deposit/send_auth_code", c -> code(c, "deposit"));
        srv.route("POST", p + "deposit/purchase", c -> {
            ApCard x = activeCard(c, c.s("card_no"));
            useCode(c, "deposit", c.s("authenticationCode"));
            SubAccount s = sub(x, c.s("deposit_to_currency"));
            boolean known = false;
            for (String[] ch : CHANNELS) known |= ch[0].equals(String.valueOf(c.i("channel_code", -1)));
            if (!known) throw fail("充值渠道不存在");
            BigDecimal amount = positive(c, "amount");
            Pending pd = c.st.addPending("ap_deposit", c.me(), x.cardNo);
            pd.amount = amount;
            pd.currency = s.currency;
            return m("amount", State.money(amount), "fee", "0.00", "redirectLink", c.st.h5Url(pd), "serialNo", pd.id);
        });

        // ---- card to card
        srv.route("POST", p + "transfer/authentication", c -> code(c, "c2c"));
        srv.route("POST", p + "transfer/individual", c -> {
            ApCard out = activeCard(c, c.s("card_no_out"));
            useCode(c, "c2c", c.s("authenticationCode"));
            String inNo = c.s("card_no_in").replace(" ", "");
            if (inNo.equals(out.cardNo)) throw fail("不能转账给本卡");
            if (!inNo.matches("\\d{12,19}")) throw fail("收款卡号格式错误");
            SubAccount s = sub(out, c.s("currency"));
            BigDecimal amount = positive(c, "amount");
            checkLimits(c.st, out, s, amount);
            if (s.balance.compareTo(amount) < 0) throw fail("余额不足");
            s.balance = s.balance.subtract(amount);
            ApCard in = c.st.apCards.get(inNo);
            ApTxn t = c.st.addApTxn(out, s, "1300_1301", "D", amount, in == null ? inNo : name(c.st.users.get(in.uid)));
            if (in != null) {
                SubAccount d = in.subs.get(s.currency);
                d.balance = d.balance.add(amount);
                c.st.addApTxn(in, d, "2300_2301", "C", amount, name(c.me()));
            }
            return m("serialNo", t.serialNo, "status", "S", "amount", State.money(amount));
        });
        srv.route("POST", p + "transfer/list/query", c -> {
            List<Object> r = new ArrayList<>();
            for (ApTxn t : c.st.apTxns)
                if (t.transType.startsWith("1300") || t.transType.startsWith("2300"))
                    if (c.st.apCards.get(t.cardNo).uid.equals(c.me().uid)) r.add(record(t));
            return m("records", r, "total", r.size());
        });

        // ---- records
        srv.route("POST", p + "common/trans/list", c -> {
            ApCard x = mine(c, c.s("card_no"));
            List<Object> all = new ArrayList<>();
            for (int i = c.st.apTxns.size() - 1; i >= 0; i--)
                if (c.st.apTxns.get(i).cardNo.equals(x.cardNo)) all.add(record(c.st.apTxns.get(i)));
            int size = Math.max(1, c.i("page_size", 20)), no = Math.max(1, c.i("page_num", 1));
            int pages = Math.max(1, (all.size() + size - 1) / size);
            return m("records", ApiAccount.page(all, no, size), "current", Math.min(no, pages), "pages", pages,
                    "total", all.size(), "size", size);
        });
        srv.route("POST", p + "common/trans/detail", c -> {
            ApCard x = mine(c, c.s("card_no"));
            for (ApTxn t : c.st.apTxns)
                if (t.cardNo.equals(x.cardNo) && t.serialNo.equals(c.s("serial_no")))
                    return m("amount", State.money(t.amount), "cardNo", t.cardNo, "currency", t.currency,
                            "currencyAbbr", t.currencyAbbr, "date", t.date, "debitOrCreditFlag", t.flag,
                            "fullName", t.fullName, "serialNo", t.serialNo, "transState", t.state,
                            "transStateDesc", "S".equals(t.state) ? "Success" : t.state, "transSubType", t.subType,
                            "transType", t.transType, "transCountry", t.country.isEmpty() ? "SG" : t.country);
            throw fail("交易不存在");
        });

        // ---- remittance (bank, "mes")
        String r = p + "remittance/";
        srv.route("POST", r + "mes/payee/country/inquiry", c -> {
            List<Object> l = new ArrayList<>();
            for (String[] x : COUNTRIES) l.add(m("country", x[0], "countryName", x[1], "countryNameCN", x[2]));
            return l;
        });
        srv.route("POST", r + "mes/payee/bank/inquiry", c -> {
            List<Object> l = new ArrayList<>();
            for (String[] b : BANKS)
                if (c.s("country").isEmpty() || b[0].equals(c.s("country"))) {
                    String[] ctry = country(b[0]);
                    l.add(m("bankName", b[1], "bin", b[2], "iin", b[3], "country", b[0], "countryName", ctry[1],
                            "countryNameCN", ctry[2]));
                }
            return l;
        });
        srv.route("POST", r + "mes/payee/inquiry", c -> {
            List<Object> l = new ArrayList<>();
            for (MesPayee x : c.st.mesPayees)
                if (x.uid.equals(c.me().uid))
                    l.add(m("payeeSerialNo", x.serialNo, "memberNo", "M" + x.uid, "payeeCardNo", x.cardNo,
                            "payeeCountry", x.country, "payeeFirstName", x.firstName, "payeeLastName", x.lastName,
                            "payeeName", x.firstName + " " + x.lastName, "bankName", x.bankName, "bin", x.bin,
                            "iin", x.iin, "updateTime", x.updated));
            return l;
        });
        srv.route("POST", r + "mes/payee/add", c -> {
            MesPayee x = new MesPayee();
            x.cardNo = c.req("payee_card_no").replace(" ", "");
            if (!x.cardNo.matches("\\d{12,19}")) throw fail("收款卡号格式错误");
            x.firstName = c.req("payee_first_name");
            x.lastName = c.req("payee_last_name");
            x.country = c.req("payee_country");
            x.bankName = c.s("bank_name");
            x.bin = c.s("bin");
            x.iin = c.s("iin");
            x.uid = c.me().uid;
            x.serialNo = c.st.id("PY");
            x.updated = c.st.ts();
            c.st.mesPayees.add(x);
            return m("payeeSerialNo", x.serialNo);
        });
        srv.route("POST", r + "mes/payee/delete", c -> {
            String no = c.req("payee_serial_no");
            boolean gone = c.st.mesPayees.removeIf(x -> x.serialNo.equals(no) && x.uid.equals(c.me().uid))
                    | c.st.wxPayees.removeIf(x -> x.serialNo.equals(no) && x.uid.equals(c.me().uid));
            if (!gone) throw fail("收款人不存在");
            return m("payeeSerialNo", no);
        });
        srv.route("POST", r + "mes/payment/purpose/inquiry", c -> purposes());
        srv.route("POST", r + "mes/payment/currency/inquiry", c -> {
            MesPayee x = mesPayee(c, c.s("payee_serial_no"));
            return currency(c.st, curOfCountry(x.country));
        });
        srv.route("POST", r + "mes/payment/exchangerate/inquiry", c -> quote(c, c.s("to_cur")));
        srv.route("POST", r + "mes/payment/authentication", c -> code(c, "mes"));
        srv.route("POST", r + "mes/payment", c -> {
            ApCard x = activeCard(c, c.s("card_no"));
            useCode(c, "mes", c.s("authentication_code"));
            MesPayee payee = mesPayee(c, c.s("payee_serial_no"));
            return pay(c, x, "mes", payee.serialNo, payee.firstName + " " + payee.lastName, payee.country);
        });
        srv.route("POST", r + "mes/payment/confirm", c -> {
            Remittance rm = null;
            for (Remittance x : c.st.remittances) if (x.serialNo.equals(c.s("serial_no")) && x.uid.equals(c.me().uid)) rm = x;
            if (rm == null) throw fail("交易不存在");
            if (!"1".equals(rm.status)) throw fail("交易状态不允许确认");
            if ("2".equals(c.s("type"))) {
                rm.status = "3";
                return m("status", "3", "serialNo", rm.serialNo);
            }
            ApCard x = c.st.apCards.get(rm.cardNo);
            debit(c.st, x, rm, "1500_1501");
            return m("status", "2", "serialNo", rm.serialNo);
        });
        srv.route("POST", r + "mes/payment/inquiry", c -> {
            List<Object> l = new ArrayList<>();
            for (Remittance x : c.st.remittances)
                if (x.uid.equals(c.me().uid))
                    l.add(m("serialNo", x.serialNo, "status", x.status, "fromAmount", State.money(x.from),
                            "fromCur", x.fromCur, "toAmount", State.money(x.to), "payeeSerialNo", x.payee));
            return m("records", l);
        });

        // ---- remittance (WeChat)
        srv.route("POST", r + "weixin/payee/inquiry", c -> {
            List<Object> l = new ArrayList<>();
            for (WxPayee x : c.st.wxPayees)
                if (x.uid.equals(c.me().uid))
                    l.add(m("payeeSerialNo", x.serialNo, "memberNo", "M" + x.uid, "payeeAccountNo", x.accountNo,
                            "payeeAccountType", "MOBILE", "payeeCountry", x.country, "payeeFirstName", x.firstName,
                            "payeeLastName", x.lastName, "payeeName", x.firstName + " " + x.lastName, "state", "1",
                            "updateTime", x.updated));
            return l;
        });
        srv.route("POST", r + "weixin/payee/add", c -> {
            WxPayee x = new WxPayee();
            x.accountNo = c.req("payee_account_no");
            if (!x.accountNo.matches("\\+\\d{1,4}-\\d{6,15}")) throw fail("微信绑定手机号格式错误");
            x.firstName = c.req("payee_first_name");
            x.lastName = c.req("payee_last_name");
            x.country = c.req("payee_country");
            x.uid = c.me().uid;
            x.serialNo = c.st.id("WX");
            x.updated = c.st.ts();
            c.st.wxPayees.add(x);
            return m("payeeSerialNo", x.serialNo);
        });
        srv.route("POST", r + "weixin/payment/purpose/inquiry", c -> purposes());
        srv.route("POST", r + "weixin/payment/exchangerate/inquiry", c -> {
            String to = c.s("to_cur");
            return quote(c, to.matches("\\d+") ? to : curOfCountry(to));   // the app sends the payee's country
        });
        srv.route("POST", r + "weixin/payment/precheck", c -> {
            ApCard x = activeCard(c, c.s("card_no"));
            wxPayee(c, c.s("payee_serial_no"));
            ExQuote q = exQuote(c, c.s("exchange_rate_id"));
            if (q.expiresMs < c.st.now()) throw fail("汇率已过期，请重新查询");
            SubAccount s = sub(x, q.fromCur);
            if (s.balance.compareTo(q.from.add(q.fee)) < 0) throw fail("余额不足");
            Pending pd = c.st.addPending("wx_precheck", c.me(), x.cardNo);
            pd.extra = q.id;
            pd.settled = true;
            return m("preCheckSerialNo", pd.id);
        });
        srv.route("POST", r + "weixin/payment/authentication", c -> code(c, "weixin"));
        srv.route("POST", r + "weixin/payment", c -> {
            ApCard x = activeCard(c, c.s("card_no"));
            useCode(c, "weixin", c.s("authentication_code"));
            Pending pre = c.st.pending.get(c.s("pre_check_serial_no"));
            if (pre == null || !"wx_precheck".equals(pre.kind) || !pre.extra.equals(c.s("exchange_rate_id")))
                throw fail("预检查无效");
            WxPayee payee = wxPayee(c, c.s("payee_serial_no"));
            pre.kind = "wx_used";
            return pay(c, x, "weixin", payee.serialNo, payee.firstName + " " + payee.lastName, payee.country);
        });

        // ---- QR pay
        srv.route("POST", p + "qrc/enable_status_query", c -> m("qrc_enable_status", mine(c, c.s("card_no")).qrcEnabled));
        srv.route("POST", p + "qrc/enable_status_set", c -> {
            ApCard x = mine(c, c.s("card_no"));
            int v = c.i("qrc_enable_status", -1);
            if (v != 0 && v != 1) throw fail("参数错误");
            if (v == 1 && x.status != 4) throw fail("卡片未激活或已冻结");
            x.qrcEnabled = v;
            return m("qrc_enable_status", v);
        });
        srv.route("POST", p + "qrc/upi/cpq_gen", c -> {
            ApCard x = activeCard(c, c.s("card_no"));
            if (x.qrcEnabled != 1) throw fail("未开通二维码支付");
            String key = x.cardNo + "|" + c.s("device_id");
            QrSession q = c.st.qrSessions.get(key);
            if (q == null || !"amount_over_reported".equals(q.status)) {
                q = new QrSession();
                q.cardNo = x.cardNo;
                q.deviceId = c.s("device_id");
                q.txnId = c.st.id("QR") + c.st.digits(8);
                q.emv = "hQVDUFYwMWEsTwig" + c.st.digits(24);
                q.barcode = "62" + c.st.digits(17);
                c.st.qrSessions.remove(key);
                c.st.qrSessions.put(key, q);
            }
            return m("emvCpqrcPayload", List.of(q.emv), "barcodeCpqrcPayload", List.of(q.barcode));
        });
        srv.route("POST", p + "qrc/upi/cpq_status", c -> {
            ApCard x = mine(c, c.s("card_no"));
            QrSession q = c.st.qrSessions.get(x.cardNo + "|" + c.s("device_id"));
            if (q == null) throw fail("二维码不存在");
            return m("status", q.status, "trx_amt", q.amount == null ? "" : State.money(q.amount),
                    "trx_currency", q.trxCurrency, "txn_id", q.txnId, "merchant_name", q.merchant,
                    "emv_cpqrc_payload", q.emv, "barcode_cpqrc_payload", q.barcode);
        });
        srv.route("POST", p + "qrc/upi/amount_over_confirm", c -> {
            ApCard x = mine(c, c.s("card_no"));
            QrSession q = c.st.qrSessions.get(x.cardNo + "|" + c.s("device_id"));
            if (q == null || !"amount_over_reported".equals(q.status)) throw fail("没有待确认的交易");
            if ("false".equals(c.s("if_continue"))) q.status = "CANCELLED";
            else c.st.chargeQr(x, q);
            return m("status", q.status);
        });
    }

    // ------------------------------------------------------------------ remittance helpers

    static Object quote(Ctx c, String toCur) {
        State st = c.st;
        String from = c.req("from_cur");
        String fromAbbr = abbr(from), toAbbr = abbr(toCur);
        if (fromAbbr == null || toAbbr == null) throw fail("币种不支持");
        ExQuote q = new ExQuote();
        q.id = st.id("ER");
        q.uid = c.me().uid;
        q.fromCur = from;
        q.toCur = toCur;
        q.rate = st.convert(new BigDecimal("10000"), fromAbbr, toAbbr).divide(new BigDecimal("10000"), 4, RoundingMode.HALF_UP);
        if (c.has("from_amount")) {
            q.from = positive(c, "from_amount");
            q.to = q.from.multiply(q.rate).setScale(2, RoundingMode.HALF_UP);
        } else {
            q.to = positive(c, "to_amount");
            q.from = q.to.divide(q.rate, 2, RoundingMode.UP);
        }
        q.fee = st.remitFee;
        q.expiresMs = st.now() + 600_000;
        st.exQuotes.put(q.id, q);
        return m("exchangeRate", q.rate.toPlainString(), "exchangeRateExpireTime", st.iso(q.expiresMs),
                "exchangeRateId", q.id, "fromAmount", State.money(q.from), "fromCur", currency(st, from),
                "toAmount", State.money(q.to), "toCur", currency(st, toCur),
                "paymentAmount", State.money(q.from.add(q.fee)), "paymentFeeAmount", State.money(q.fee));
    }

    /** Pays a remittance; an expired quote gets a new rate and waits for mes/payment/confirm. */
    static Object pay(Ctx c, ApCard x, String kind, String payee, String payeeName, String country) {
        State st = c.st;
        ExQuote q = exQuote(c, c.s("exchange_rate_id"));
        if (!q.fromCur.equals(c.s("from_cur"))) throw fail("币种与报价不一致");
        if (c.s("purpose").isEmpty()) throw fail("请选择汇款用途");
        Remittance rm = new Remittance();
        rm.serialNo = st.id("RM") + st.digits(6);
        rm.uid = x.uid;
        rm.kind = kind;
        rm.cardNo = x.cardNo;
        rm.payee = payeeName;
        rm.fromCur = q.fromCur;
        rm.purpose = c.s("purpose");
        rm.quoteId = q.id;
        rm.from = q.from;
        rm.fee = q.fee;
        rm.to = q.to;
        SubAccount s = sub(x, q.fromCur);
        if (s.balance.compareTo(q.from.add(q.fee)) < 0) throw fail("余额不足");
        st.remittances.add(rm);
        if (q.expiresMs < st.now()) {                 // rate changed: ask the user to confirm
            rm.status = "1";
            BigDecimal rate = q.rate.multiply(new BigDecimal("0.995")).setScale(4, RoundingMode.HALF_UP);
            rm.to = q.from.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            return m("status", "1", "rate", rate.toPlainString(), "serialNo", rm.serialNo);
        }
        debit(st, x, rm, "mes".equals(kind) ? "1500_1501" : "1500_1514");
        st.exQuotes.remove(q.id);
        return m("status", "2", "serialNo", rm.serialNo);
    }

    static void debit(State st, ApCard x, Remittance rm, String type) {
        SubAccount s = x.subs.get(rm.fromCur);
        BigDecimal total = rm.from.add(rm.fee);
        if (s.balance.compareTo(total) < 0) throw fail("余额不足");
        s.balance = s.balance.subtract(total);
        ApTxn t = st.addApTxn(x, s, type, "D", total, rm.payee);
        t.serialNo = rm.serialNo;
        rm.status = "2";
    }

    static ExQuote exQuote(Ctx c, String id) {
        ExQuote q = c.st.exQuotes.get(id);
        if (q == null || !q.uid.equals(c.me().uid)) throw fail("汇率已失效，请重新查询");
        return q;
    }

    static MesPayee mesPayee(Ctx c, String no) {
        for (MesPayee x : c.st.mesPayees) if (x.serialNo.equals(no) && x.uid.equals(c.me().uid)) return x;
        throw fail("收款人不存在");
    }

    static WxPayee wxPayee(Ctx c, String no) {
        for (WxPayee x : c.st.wxPayees) if (x.serialNo.equals(no) && x.uid.equals(c.me().uid)) return x;
        throw fail("收款人不存在");
    }

    static List<Object> purposes() {
        List<Object> l = new ArrayList<>();
        for (String[] x : PURPOSES) l.add(m("purpose", x[0], "purposeDesc", x[1]));
        return l;
    }

    // ------------------------------------------------------------------ helpers

    /** Sends (logs) an authentication code for one of the ap-card flows. */
    static Object code(Ctx c, String purpose) {
        User u = c.me();
        ApCode a = new ApCode();
        a.uid = u.uid;
        a.purpose = purpose;
        a.code = c.st.digits(6);
        a.expiresAt = c.st.now() + 300_000;
        c.st.apCodes.add(a);
        System.out.println("[stub-server] ap-card code (" + purpose + ") for " + u.mobile + ": " + a.code);
        return m("receiver", u.mobile, "expire", "300");
    }

    static void useCode(Ctx c, String purpose, String code) {
        for (int i = c.st.apCodes.size() - 1; i >= 0; i--) {
            ApCode a = c.st.apCodes.get(i);
            if (!a.uid.equals(c.me().uid) || !a.purpose.equals(purpose) || a.used) continue;
            if (a.expiresAt < c.st.now()) throw fail("验证码已过期");
            if (!a.code.equals(code)) throw fail("验证码错误");
            a.used = true;
            return;
        }
        throw fail("请先获取验证码");
    }

    static void checkLimits(State st, ApCard x, SubAccount s, BigDecimal amount) {
        if (amount.compareTo(s.singleLimit) > 0) throw fail("超过单笔限额 " + State.money(s.singleLimit));
        String today = State.fmt("yyyy-MM-dd", st.now(), false);
        BigDecimal used = BigDecimal.ZERO;
        for (ApTxn t : st.apTxns)
            if (t.cardNo.equals(x.cardNo) && "D".equals(t.flag) && t.currency.equals(s.currency) && t.date.startsWith(today))
                used = used.add(t.amount);
        if (used.add(amount).compareTo(s.dailyLimit) > 0) throw fail("超过单日限额 " + State.money(s.dailyLimit));
    }

    static ApCard mine(Ctx c, String cardNo) {
        ApCard x = c.st.apCards.get(cardNo);
        if (x == null || !x.uid.equals(c.me().uid)) throw fail("卡号不存在");
        return x;
    }

    static ApCard activeCard(Ctx c, String cardNo) {
        ApCard x = mine(c, cardNo);
        if (x.status == 6) throw fail("卡片已冻结");
        if (x.status != 4) throw fail("卡片未激活");
        return x;
    }

    /** The caller's (first) ap card, for the calls that name none. */
    static ApCard first(Ctx c) {
        List<ApCard> l = c.st.apCardsOf(c.me());
        if (l.isEmpty()) throw fail("您还没有银联卡");
        return l.get(0);
    }

    static SubAccount sub(ApCard x, String currency) {
        SubAccount s = x.subs.get(currency);
        if (s == null) throw fail("币种不支持");
        return s;
    }

    static BigDecimal positive(Ctx c, String key) {
        BigDecimal v = c.dec(key);
        if (v.signum() <= 0) throw fail("金额必须大于0");
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal num(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() < 0) throw fail("限额不能为负数");
            return v;
        } catch (NumberFormatException e) {
            throw fail("限额格式错误");
        }
    }

    static Map<String, Object> record(ApTxn t) {
        return m("serialNo", t.serialNo, "transType", t.transType, "debitOrCreditFlag", t.flag,
                "transAmount", State.money(t.amount), "transCurAbbr", t.currencyAbbr, "date", t.date,
                "transState", t.state, "amount", State.money(t.amount), "currencyAbbr", t.currencyAbbr,
                "currency", t.currency, "cardNo", t.cardNo);
    }

    static Map<String, Object> currency(State st, String code) {
        for (String[] x : CURRENCIES)
            if (x[0].equals(code) || x[1].equals(code))
                return m("curAbbr", x[1], "curCode", x[0], "curName", x[2], "curNameCn", x[3], "curSymbol", x[4],
                        "decimalDigit", 2, "flag", st.baseUrl + "/img/flag_" + x[1] + ".png");
        throw fail("币种不支持");
    }

    static String abbr(String code) {
        for (String[] x : CURRENCIES) if (x[0].equals(code) || x[1].equals(code)) return x[1];
        return null;
    }

    static String curOfCountry(String country) {
        for (String[] x : CURRENCIES) if (x[5].equals(country)) return x[0];
        throw fail("收款国家不支持");
    }

    static String[] country(String code) {
        for (String[] x : COUNTRIES) if (x[0].equals(code)) return x;
        return new String[]{code, code, code};
    }

    static String name(User u) {
        String en = (u.first_name_en + " " + u.last_name_en).trim();
        return en.isEmpty() ? u.nickname : en;
    }
}
