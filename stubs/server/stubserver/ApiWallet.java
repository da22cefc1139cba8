// Part of the stand-in server (stubs/server, tests and the start only): the wallet and payout routes.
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
import stubserver.State.DepositAddress;
import stubserver.State.PayAddr;
import stubserver.State.Payout;
import stubserver.State.Quote;
import stubserver.State.User;
import stubserver.State.UtglCard;
import stubserver.State.UtglTxn;
import stubserver.State.Wallet;
import stubserver.State.WalletTxn;
import stubserver.StubServer.Ctx;

/**
 * The crypto-funded HKD wallet (/api/spps/v1/utgl/wallet/*), its transfer to the UTGL card, and
 * the UnionPay / Alipay payouts (quote, payees, create, query).
 */
final class ApiWallet {
    private ApiWallet() { }

    static final String[][] CHAINS = {
            {"USDT_TRX", "USDT", "TRX", "TRC20", "6"}, {"USDT_ETH", "USDT", "ETH", "ERC20", "6"},
            {"USDT_ARB", "USDT", "ARB", "Arbitrum", "6"}, {"USDC_ETH", "USDC", "ETH", "ERC20", "6"},
            {"USDC_ARB", "USDC", "ARB", "Arbitrum", "6"}};

    static void register(StubServer srv) {
        String w = "/api/spps/v1/utgl/wallet/";
        srv.route("GET", w + "my_wallet", c -> {
            Wallet x = c.st.wallets.get(c.me().uid);
            if (x == null) throw fail("NO_WALLET", "钱包不存在");
            return wallet(c.st, x);
        });
        srv.route("POST", w + "create_wallet", c -> wallet(c.st, c.st.addWallet(c.me())));
        srv.route("GET", w + "get_balance", c -> {
            Wallet x = need(c);
            List<Object> assets = new ArrayList<>();
            x.assets.forEach((k, v) -> assets.add(m("asset", k, "available", State.money(v), "balance", State.money(v))));
            return m("balances", List.of(m("accountId", x.accountId, "assets", assets)));
        });
        srv.route("GET", w + "get_supported_digital_assets", c -> {
            List<Object> r = new ArrayList<>();
            for (String[] x : CHAINS) r.add(m("symbol", x[0], "name", x[1], "chain", x[2], "showChain", x[3], "decimals", x[4]));
            return r;
        });
        srv.route("POST", w + "get_digi_depoist_address", c -> {
            DepositAddress a = address(c, c.req("asset"), c.req("network"));
            return m("prevPageToken", "", "nextPageToken", "", "addresses", List.of(address(a)));
        });
        srv.route("POST", w + "create_digi_depoist_address", c ->
                address(address(c, c.req("asset"), c.any("network", "chain"))));
        srv.route("POST", w + "trans_to_card", c -> {
            Wallet x = need(c);
            UtglCard card = c.st.utgl.get(c.s("d_card_no"));
            if (card == null || !card.uid.equals(c.me().uid)) throw fail("卡号不存在");
            if (!"3".equals(card.status)) throw fail("卡片未激活或已锁定");
            BigDecimal amount = c.dec("amount").setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() <= 0) throw fail("金额必须大于0");
            if (x.assets.get("HKD").compareTo(amount) < 0) throw fail("余额不足");
            x.assets.put("HKD", x.assets.get("HKD").subtract(amount));
            WalletTxn t = c.st.addWalletTxn(x, "transfer", amount.negate(), "Transfer to card");
            t.dstCard = card.cardNo;
            t.rate = "1";
            card.funds = card.funds.add(amount);
            UtglTxn u = c.st.addUtglTxn(card, "topup", "CREDIT", amount, "Wallet top up");
            u.srcCard = x.accountNumber;
            u.dstCard = card.cardNo;
            return m("status", "completed");
        });
        srv.route("POST", w + "account_transaction", c -> {
            Wallet x = need(c);
            long from = State.parseTime(c.s("date_range_from")), to = State.parseTime(c.s("date_range_to"));
            List<WalletTxn> hits = new ArrayList<>();
            for (WalletTxn t : c.st.walletTxns) {
                if (!t.uid.equals(x.uid)) continue;
                long at = State.parseTime(t.createdAt);
                if ((from > 0 && at < from) || (to > 0 && at > to)) continue;
                hits.add(0, t);
            }
            int size = c.i("page_size", 20), offset = ApiUtgl.pageOffset(c.s("page_token"));
            List<Object> rows = new ArrayList<>();
            for (int i = offset; i < Math.min(hits.size(), offset + size); i++) rows.add(txn(x, hits.get(i)));
            return m("transactions", rows, "nextPageToken", offset + size < hits.size() ? String.valueOf(offset + size) : "");
        });

        // ---- payouts
        String p = "/api/spps/v1/utgl/payouts/";
        srv.route("GET", p + "trade_time_limit", c -> m("trade_time_limit", c.st.tradeTimeLimit, "can_trade", c.st.canTrade));
        srv.route("POST", p + "quote", c -> {
            State st = c.st;
            need(c);
            Quote q = new Quote();
            q.id = st.id("Q");
            q.uid = c.me().uid;
            q.method = "ALIPAY".equalsIgnoreCase(c.s("method")) ? "ALIPAY" : "UNIONPAY";
            q.rate = st.payoutRate;
            if (c.has("source_amount")) {
                q.src = c.dec("source_amount").setScale(2, RoundingMode.HALF_UP);
                q.dst = q.src.multiply(q.rate).setScale(2, RoundingMode.HALF_UP);
            } else if (c.has("destination_amount")) {
                q.dst = c.dec("destination_amount").setScale(2, RoundingMode.HALF_UP);
                q.src = q.dst.divide(q.rate, 2, RoundingMode.UP);
            } else {
                throw fail("请输入金额");
            }
            if (q.src.signum() <= 0) throw fail("金额必须大于0");
            if (q.dst.compareTo(BigDecimal.valueOf(st.unionPayCnyMin)) < 0
                    || q.dst.compareTo(BigDecimal.valueOf(st.unionPayCnyMax)) > 0)
                throw fail("到账金额须在 " + st.unionPayCnyMin + " 至 " + st.unionPayCnyMax + " CNY 之间");
            q.createdAt = st.iso();
            q.expiresMs = st.now() + 600_000;
            q.expiresAt = st.iso(q.expiresMs);
            st.quotes.put(q.id, q);
            return m("id", q.id, "accountId", need(c).accountId, "createdAt", q.createdAt, "expiresAt", q.expiresAt,
                    "method", q.method, "rate", q.rate.doubleValue(), "sourceAmount", q.src.doubleValue(),
                    "destinationAmount", q.dst.doubleValue(), "sourceCurrency", "HKD", "destinationCurrency", "CNY",
                    "destinationCountry", "CN");
        });
        srv.route("POST", p + "validate", c -> {
            validatePayee(c.body, c);
            return "succeed";
        });
        srv.route("GET", p + "purpose", c -> {
            List<Object> r = new ArrayList<>();
            for (String[] x : PURPOSES) r.add(m("purpose_name_en", x[0], "purpose_name_zh", x[1], "purpose_name_zh_hk", x[2]));
            return r;
        });
        srv.route("POST", p + "create", ApiWallet::createPayout);
        srv.route("POST", p + "query", c -> {
            User u = c.me();
            List<Payout> hits = new ArrayList<>();
            for (Payout x : c.st.payouts)
                if (x.uid.equals(u.uid) && (!c.has("payout_id") || x.id.equals(c.s("payout_id")))) hits.add(0, x);
            if (c.has("payout_id") && hits.isEmpty()) throw fail("订单不存在");
            int size = c.i("page_size", 20), offset = ApiUtgl.pageOffset(c.s("page_token"));
            List<Object> rows = new ArrayList<>();
            for (int i = offset; i < Math.min(hits.size(), offset + size); i++) rows.add(payout(hits.get(i)));
            return m("payouts", rows, "nextPageToken", offset + size < hits.size() ? String.valueOf(offset + size) : "");
        });

        // ---- saved payees
        srv.route("POST", "/api/spps/v1/add_pay_addr", c -> {
            validatePayee(c.body, c);
            PayAddr a = new PayAddr();
            a.id = c.st.id("PA");
            a.uid = c.me().uid;
            a.created = c.st.ts();
            fill(c, a);
            c.st.payAddrs.add(a);
            return payAddr(a);
        });
        srv.route("POST", "/api/spps/v1/update_pay_addr", c -> {
            PayAddr a = payAddr(c);
            validatePayee(c.body, c);
            fill(c, a);
            return "succeed";
        });
        srv.route("POST", "/api/spps/v1/del_pay_addr", c -> {
            c.st.payAddrs.remove(payAddr(c));
            return "succeed";
        });
        srv.route("GET", "/api/spps/v1/get_pay_addr", c -> {
            String type = c.q("addr_type").isEmpty() ? "UNIONPAY" : c.q("addr_type");
            List<Object> rows = new ArrayList<>();
            for (PayAddr a : c.st.payAddrs) if (a.uid.equals(c.me().uid) && a.addrType.equals(type)) rows.add(payAddr(a));
            return m("total", rows.size(), "rows", ApiAccount.page(rows, c.i("no", 1), c.i("size", 100)));
        });
    }

    static Object createPayout(Ctx c) {
        State st = c.st;
        Wallet x = need(c);
        Quote q = st.quotes.get(c.s("quote_id"));
        if (q == null || !q.uid.equals(x.uid)) throw fail("报价不存在");
        if (q.expiresMs < st.now()) throw fail("报价已过期，请重新获取");
        if (c.s("purpose").isEmpty()) throw fail("请选择汇款用途");
        JsonObject dest = obj(c.body, "destination");
        if (dest == null) throw fail("请选择收款人");
        JsonObject ext = obj(c.body, "extDisplay");
        BigDecimal fee = ext != null && ext.has("serviceCharge") && !ext.get("serviceCharge").isJsonNull()
                ? ext.get("serviceCharge").getAsBigDecimal() : BigDecimal.valueOf(st.unionPayHkdFee);
        fee = fee.setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = q.src.add(fee);
        if (x.assets.get("HKD").compareTo(total) < 0) throw fail("余额不足");
        String method = str(dest, "addr_type", "payment_method").equalsIgnoreCase("ALIPAY") || "ALIPAY".equals(q.method)
                ? "ALIPAY" : "UNIONPAY";
        Payout p = new Payout();
        p.id = st.id("PO") + st.digits(6);
        p.uid = x.uid;
        p.accountId = x.accountId;
        p.method = method;
        p.src = q.src;
        p.dst = q.dst;
        p.rate = q.rate;
        p.fee = fee;
        p.srcCur = "HKD";
        p.dstCur = "CNY";
        p.purpose = c.s("purpose");
        p.sourceOfFunds = c.s("source_of_funds");
        p.created = p.updated = st.iso();
        if ("ALIPAY".equals(method)) {
            p.destination.put("alipayId", str(dest, "alipay_id", "account_number"));
            p.destination.put("firstName", str(dest, "first_name"));
            p.destination.put("surname", str(dest, "sur_name", "last_name"));
        } else {
            p.destination.put("accountNumber", str(dest, "account_number"));
            p.destination.put("firstNameCN", str(dest, "first_name_cn"));
            p.destination.put("surnameCN", str(dest, "sur_name_cn"));
            p.destination.put("firstName", str(dest, "first_name"));
            p.destination.put("surname", str(dest, "sur_name", "last_name"));
        }
        p.destination.put("address", str(dest, "address", "address_line_1"));
        st.payouts.add(p);
        st.quotes.remove(q.id);
        x.assets.put("HKD", x.assets.get("HKD").subtract(q.src));
        st.addWalletTxn(x, "payout", q.src.negate(), method + " payout").intentId = p.id;
        if (fee.signum() > 0) {
            x.assets.put("HKD", x.assets.get("HKD").subtract(fee));
            st.addWalletTxn(x, "fee", fee.negate(), "Payout fee").intentId = p.id;
        }
        return m("id", p.id, "accountId", p.accountId, "created", p.created,
                "destination", m("accountNumber", p.destination.getOrDefault("accountNumber", p.destination.get("alipayId")),
                        "address", p.destination.get("address"), "firstName", p.destination.get("firstName"),
                        "firstNameCN", p.destination.getOrDefault("firstNameCN", ""), "surname", p.destination.get("surname"),
                        "surnameCN", p.destination.getOrDefault("surnameCN", "")),
                "destinationAmount", p.dst.doubleValue(), "destinationCountry", "CN", "destinationCurrency", "CNY",
                "method", p.method, "rate", p.rate.doubleValue(), "sourceCurrency", "HKD", "status", p.status,
                "updated", p.updated);
    }

    static void validatePayee(JsonObject b, Ctx c) {
        if ("ALIPAY".equalsIgnoreCase(str(b, "addr_type"))) {
            if (str(b, "alipay_id").isEmpty()) throw fail("请填写支付宝账号");
            if (str(b, "first_name").isEmpty() || str(b, "sur_name").isEmpty()) throw fail("请填写收款人姓名");
        } else {
            if (!str(b, "account_number").replace(" ", "").matches("\\d{12,19}")) throw fail("银行卡号格式错误");
            if (str(b, "first_name_cn").isEmpty() || str(b, "sur_name_cn").isEmpty()) throw fail("请填写收款人中文姓名");
        }
    }

    static void fill(Ctx c, PayAddr a) {
        a.addrType = "ALIPAY".equalsIgnoreCase(c.s("addr_type")) ? "ALIPAY" : "UNIONPAY";
        a.account_number = c.s("account_number").replace(" ", "");
        a.alipay_id = c.s("alipay_id");
        a.first_name = c.s("first_name");
        a.first_name_cn = c.s("first_name_cn");
        a.sur_name = c.s("sur_name");
        a.sur_name_cn = c.s("sur_name_cn");
        a.address = c.s("address");
        a.relationship = c.s("relationship");
        a.updated = c.st.ts();
    }

    static PayAddr payAddr(Ctx c) {
        for (PayAddr a : c.st.payAddrs) if (a.id.equals(c.s("id")) && a.uid.equals(c.me().uid)) return a;
        throw fail("收款人不存在");
    }

    static Map<String, Object> payAddr(PayAddr a) {
        return m("id", a.id, "uid", a.uid, "addr_type", a.addrType, "account_number", a.account_number,
                "alipay_id", a.alipay_id, "address", a.address, "first_name", a.first_name, "first_name_cn", a.first_name_cn,
                "sur_name", a.sur_name, "sur_name_cn", a.sur_name_cn, "relationship", a.relationship,
                "created_at", a.created, "updated_at", a.updated);
    }

    static Map<String, Object> payout(Payout p) {
        return m("id", p.id, "accountId", p.accountId, "method", p.method, "status", p.status,
                "sourceAmount", p.src.doubleValue(), "sourceCurrency", p.srcCur, "destinationAmount", p.dst.doubleValue(),
                "destinationCurrency", p.dstCur, "rate", p.rate.doubleValue(), "created", p.created, "updated", p.updated,
                "destination", p.destination, "cancellationReason", p.cancellationReason);
    }

    static Wallet need(Ctx c) {
        Wallet x = c.st.wallets.get(c.me().uid);
        if (x == null) throw fail("NO_WALLET", "钱包不存在");
        return x;
    }

    static Map<String, Object> wallet(State st, Wallet x) {
        return m("account_id", x.accountId, "account_number", x.accountNumber, "created_at", x.created, "if_prod", false,
                "rate", 1 / st.coinPerHkd.getOrDefault("USDT", 1.0), "uid", x.uid, "updated_at", x.updated,
                "wallet_id", x.walletId);
    }

    static DepositAddress address(Ctx c, String asset, String chain) {
        need(c);
        boolean ok = false;
        for (String[] x : CHAINS) ok |= x[1].equals(asset) && x[2].equals(chain);
        if (!ok) throw fail("不支持的币种或网络");
        for (DepositAddress a : c.st.addresses)
            if (a.uid.equals(c.me().uid) && a.asset.equals(asset) && a.chain.equals(chain)) return a;
        DepositAddress a = new DepositAddress();
        a.id = c.st.id("DA");
        a.uid = c.me().uid;
        a.asset = asset;
        a.chain = chain;
        a.address = ("TRX".equals(chain) ? "T" : "0x") + c.st.digits(32);
        a.created = c.st.iso();
        c.st.addresses.add(a);
        return a;
    }

    static Map<String, Object> address(DepositAddress a) {
        return m("address", a.address, "addressTag", "", "asset", a.asset, "chain", a.chain, "created", a.created,
                "id", a.id, "xid", a.id, "xmetadata", "");
    }

    static Map<String, Object> txn(Wallet w, WalletTxn t) {
        boolean in = t.amount.signum() >= 0;
        String label = "Wallet " + w.accountNumber;
        return m("id", t.id, "amount", t.amount.doubleValue(), "asset", t.asset, "balance", t.balance.doubleValue(),
                "createdAt", t.createdAt, "description", t.description, "intent", t.intent, "intentId", t.intentId,
                "intentRefId", t.intentId, "status", t.status, "accountLabel", label, "accountNumber", w.accountNumber,
                "fromAccountLabel", in ? t.intent : label, "fromAccountNumber", in ? "" : w.accountNumber,
                "toAccountLabel", in ? label : (t.dstCard.isEmpty() ? t.intent : "Card " + t.dstCard),
                "toAccountNumber", in ? w.accountNumber : t.dstCard, "xid", t.id,
                "xmetadata", m("DstCard", t.dstCard, "rate", t.rate));
    }

    static JsonObject obj(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The first non-empty of several string fields of a JSON object ("" if none). */
    static String str(JsonObject b, String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }

    static final String[][] PURPOSES = {
            {"Family support", "家庭生活费", "家庭生活費"}, {"Education", "教育费用", "教育費用"},
            {"Medical", "医疗费用", "醫療費用"}, {"Travel", "旅游", "旅遊"}, {"Gift", "礼物", "禮物"},
            {"Salary", "工资", "工資"}};
}
