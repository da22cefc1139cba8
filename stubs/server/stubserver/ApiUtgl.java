// Part of the stand-in server (stubs/server, tests and the start only): the white-gold credit card routes.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.State.UtglCard;
import stubserver.State.UtglTopup;
import stubserver.State.UtglTxn;
import stubserver.StubServer.Ctx;

/**
 * The UTGL white-gold credit card (/api/spps/v1/utgl/utgl_card_*): detail, CVV, lock/unlock,
 * activation, ATM PIN, bank-transfer top-up applications, transactions and internal transfer.
 * The card holds {@code funds}; the app shows {@code available} and the negated {@code balance}.
 */
final class ApiUtgl {
    private ApiUtgl() { }

    static void register(StubServer srv) {
        String p = "/api/spps/v1/utgl/";
        srv.route("POST", p + "utgl_card_info", c -> {
            List<Object> list = new ArrayList<>();
            JsonElement nos = c.body.get("card_no_list");
            if (nos != null && nos.isJsonArray())
                for (JsonElement e : nos.getAsJsonArray()) list.add(detail(mine(c, e.getAsString())));
            else if (c.has("card_no")) list.add(detail(mine(c, c.s("card_no"))));
            if (list.isEmpty()) throw fail("卡号不存在");
            return m("card_info_list", list);
        });
        srv.route("POST", p + "utgl_card_sensitive_info", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if (!"3".equals(x.status) && !"5".equals(x.status)) throw fail("卡片未激活");
            return m("securityCode", x.securityCode);
        });
        srv.route("POST", p + "utgl_card_lock", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if (!"3".equals(x.status)) throw fail("卡片状态不允许锁定");
            x.status = "5";
            return m("card_info", detail(x));
        });
        srv.route("POST", p + "utgl_card_unlock", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if (!"5".equals(x.status)) throw fail("卡片未锁定");
            x.status = "3";
            return m("card_info", detail(x));
        });
        srv.route("POST", p + "utgl_card_active", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if ("3".equals(x.status)) throw fail("卡片已激活");
            if (!"1".equals(x.status) && !"2".equals(x.status)) throw fail("卡片状态不允许激活");
            x.status = "3";
            return m("acc_id", "ACC" + x.cardNo.substring(12), "uid", x.uid, "card_no", x.cardNo, "currency", x.currency,
                    "card_name", x.cardName, "card_image", c.st.baseUrl + "/img/utgl_card.png",
                    "card_name_local", x.cardNameLocal);
        });
        srv.route("POST", p + "utgl_card_change_pin", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if (!c.s("pin").matches("\\d{6}")) throw fail("密码必须为6位数字");
            x.pin = c.s("pin");
            return "succeed";
        });
        srv.route("POST", p + "utgl_card_top_apply", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            if (!"3".equals(x.status)) throw fail("卡片未激活");
            BigDecimal amount = c.dec("trans_amount");
            if (amount.signum() <= 0) throw fail("金额必须大于0");
            if (c.s("trans_user_name").isEmpty() || c.s("trans_account").isEmpty()) throw fail("请填写转账人及账户");
            UtglTopup t = new UtglTopup();
            t.applyId = c.st.id("TA");
            t.uid = x.uid;
            t.cardNo = x.cardNo;
            t.transUserName = c.s("trans_user_name");
            t.transAccount = c.s("trans_account");
            t.amount = amount;
            t.message = c.s("message");
            t.transPic = c.s("trans_pic");
            t.updated = c.st.ts();
            c.st.topups.add(t);
            return topup(c, t);
        });
        srv.route("GET", p + "utgl_card_top_apply/query", c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = c.st.topups.size() - 1; i >= 0; i--)
                if (c.st.topups.get(i).uid.equals(c.me().uid)) rows.add(topup(c, c.st.topups.get(i)));
            return m("rows", ApiAccount.page(rows, c.i("no", 1), c.i("size", 100)), "total", rows.size());
        });
        srv.route("POST", p + "utgl_card_transaction", c -> {
            UtglCard x = mine(c, c.s("card_no"));
            long from = State.parseTime(c.s("date_range_from")), to = State.parseTime(c.s("date_range_to"));
            String search = c.s("search").trim();
            List<UtglTxn> hits = new ArrayList<>();
            for (UtglTxn t : c.st.utglTxns) {
                if (!t.cardNo.equals(x.cardNo)) continue;
                long at = State.parseTime(t.createdAt);
                if ((from > 0 && at < from) || (to > 0 && at > to)) continue;
                if (!search.isEmpty() && !(t.description + t.intent + t.merchantName).contains(search)) continue;
                hits.add(0, t);
            }
            int size = c.i("page_size", 20), offset = pageOffset(c.s("page_token"));
            List<Object> rows = new ArrayList<>();
            for (int i = offset; i < Math.min(hits.size(), offset + size); i++) rows.add(txn(c.st, hits.get(i)));
            return m("nextPageToken", offset + size < hits.size() ? String.valueOf(offset + size) : "", "transactions", rows);
        });
        srv.route("POST", p + "utgl_card_internal_transfer", c -> {
            UtglCard s = mine(c, c.s("s_card_no"));
            if (c.st.now() - c.me().verifiedAt > 300_000) throw fail("请先完成短信验证");
            if (!"3".equals(s.status)) throw fail("卡片未激活或已锁定");
            String dNo = c.s("d_card_no").replace(" ", "");
            if (!dNo.matches("\\d{16}")) throw fail("收款卡号格式错误");
            UtglCard d = c.st.utgl.get(dNo);
            if (d == null) throw fail("收款卡不存在");
            if (d == s) throw fail("不能转账给同一张卡");
            BigDecimal amount = c.dec("amount");
            if (amount.signum() <= 0) throw fail("金额必须大于0");
            if (s.funds.compareTo(amount) < 0) throw fail("余额不足");
            s.funds = s.funds.subtract(amount);
            d.funds = d.funds.add(amount);
            UtglTxn out = c.st.addUtglTxn(s, "transfer", "DEBIT", amount, c.s("description"));
            UtglTxn in = c.st.addUtglTxn(d, "transfer", "CREDIT", amount, c.s("description"));
            out.srcCard = in.srcCard = s.cardNo;
            out.dstCard = in.dstCard = d.cardNo;
            return m("id", out.id, "status", "posted", "amount", State.money(amount), "currency", "HKD",
                    "s_card_no", s.cardNo, "d_card_no", d.cardNo);
        });
    }

    static UtglCard mine(Ctx c, String cardNo) {
        UtglCard x = c.st.utgl.get(cardNo);
        if (x == null || !x.uid.equals(c.me().uid)) throw fail("卡号不存在");
        return x;
    }

    static Map<String, Object> detail(UtglCard x) {
        return m("card_no", x.cardNo, "status", x.status, "available", State.money(x.funds),
                "balance", State.money(x.funds.negate()), "availableLimit", State.money(x.funds),
                "cardLimit", State.money(x.cardLimit), "dailyPurchaseLimit", State.money(x.dailyPurchaseLimit),
                "dailyAtmLimit", State.money(x.dailyAtmLimit), "expiryMonth", x.expiryMonth, "expiryYear", x.expiryYear);
    }

    static Map<String, Object> topup(Ctx c, UtglTopup t) {
        UtglCard x = c.st.utgl.get(t.cardNo);
        State.User u = c.st.users.get(t.uid);
        return m("apply_id", t.applyId, "uid", t.uid, "name", u.last_name + u.first_name, "card_no", t.cardNo,
                "card_name", x.cardName, "card_name_local", x.cardNameLocal, "currency", x.currency,
                "trans_user_name", t.transUserName, "trans_account", t.transAccount,
                "trans_amount", State.money(t.amount), "message", t.message, "trans_pic", t.transPic,
                "status", t.status, "reason", t.reason, "transactionId", t.transactionId, "updated_at", t.updated);
    }

    static Map<String, Object> txn(State st, UtglTxn t) {
        UtglCard x = st.utgl.get(t.cardNo);
        return m("id", t.id, "amount", State.money(t.amount), "currency", t.currency, "createdAt", t.createdAt,
                "entryType", t.entryType, "intent", t.intent, "status", t.status, "description", t.description,
                "refId", t.id, "cardId", "C" + x.cardNo.substring(8), "cardLast4", x.cardNo.substring(12),
                "cardAccountId", "ACC" + x.cardNo.substring(12), "cardEmbossedName", x.embossedName,
                "merchant", m("mcc", t.mcc, "name", t.merchantName),
                "authorization", m("amount", State.money(t.amount), "createdAt", t.createdAt, "currency", t.currency,
                        "id", "AU" + t.id),
                "xmetadata", m("transaction_id", t.id, "out_trade_no", t.id, "mch_name", t.merchantName,
                        "feetype", "fee".equals(t.intent) ? t.description : "", "DstCard", t.dstCard, "SrcCard", t.srcCard));
    }

    static int pageOffset(String s) {
        try {
            return Math.max(0, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
