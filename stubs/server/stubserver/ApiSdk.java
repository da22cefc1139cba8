// Part of the stand-in server (stubs/server, tests and the start only): the SDK pay routes.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.TreeSet;
import stubserver.State.PrepaidCard;
import stubserver.State.SdkOrder;
import stubserver.State.User;

/**
 * SDK pay (/api/pay_server/v1): a merchant app opens the wallet with its order parameters; the
 * wallet authorizes the order (listing the user's active prepaid cards that can pay), the user
 * verifies an SMS code and pays with one card. SdkPayActivity signs authorize and pay with the secret
 * that signature/info hands out (BrivaVexUtil.generateRequetParams); the merchant's order keys are
 * out_trade_no, subject, total and currency.
 */
final class ApiSdk {
    private ApiSdk() { }

    /** The signing secret handed out by signature/info. */
    static final String SECRET = "stub-sdk-secret";

    static void register(StubServer srv) {
        String p = "/api/pay_server/v1/";
        srv.route("POST", p + "pay/signature/info", c -> m("secret", SECRET));
        srv.route("POST", p + "transactions/order/authorize", c -> {
            State st = c.st;
            User u = c.me();
            checkSign(c);
            String total = c.s("total");
            SdkOrder o = new SdkOrder();
            try {
                o.total = new BigDecimal(total.trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (Exception e) {
                throw fail("订单金额错误");
            }
            if (o.total.signum() <= 0) throw fail("订单金额错误");
            o.currency = c.s("currency");
            if (o.currency.isEmpty()) o.currency = "HKD";
            if (!st.hkdPer.containsKey(o.currency)) throw fail("币种不支持");
            o.subject = c.s("subject");
            if (o.subject.isEmpty()) o.subject = "Order";
            o.uid = u.uid;
            o.appId = c.s("application_id");
            o.transactionId = c.s("out_trade_no");
            if (o.transactionId.isEmpty()) o.transactionId = st.id("SDK") + st.digits(6);
            for (SdkOrder x : st.sdkOrders.values())
                if (x.appId.equals(o.appId) && x.transactionId.equals(o.transactionId) && !"WAIT_PAY".equals(x.status))
                    throw fail("订单已支付");
            o.authorizeId = st.id("AUZ") + st.digits(6);
            st.sdkOrders.put(o.authorizeId, o);
            List<Object> list = new ArrayList<>();
            for (PrepaidCard x : st.prepaidOf(u)) {
                if (x.status != 3) continue;
                BigDecimal inCard = st.convert(o.total, o.currency, x.currency);
                BigDecimal rate = st.convert(new BigDecimal("10000"), o.currency, x.currency)
                        .divide(new BigDecimal("10000"), 4, RoundingMode.HALF_UP);
                list.add(m("balance", State.yuan(x.balanceCents - x.freezeCents), "card_number", "**** " + x.cardNo.substring(12),
                        "card_type", x.cardName, "currency", x.currency, "name", x.cardNameLocal,
                        "rate", rate.toPlainString(), "real_card_number", x.cardNo, "total", State.money(inCard)));
            }
            return m("account_id", u.uid, "authorize_id", o.authorizeId, "default_currency", o.currency,
                    "default_total", State.money(o.total), "payment_list", list, "subject", o.subject,
                    "transaction_id", o.transactionId);
        });
        srv.route("POST", p + "transactions/order/pay", c -> {
            State st = c.st;
            User u = c.me();
            checkSign(c);
            SdkOrder o = st.sdkOrders.get(c.s("authorize_id"));
            if (o == null || !o.uid.equals(u.uid)) throw fail("订单不存在");
            if (!"WAIT_PAY".equals(o.status)) throw fail("订单已支付");
            if (st.now() - u.verifiedAt > 600_000) throw fail("请先完成短信验证");
            PrepaidCard x = st.prepaid.get(c.s("real_card_number"));
            if (x == null || !x.uid.equals(u.uid)) throw fail("卡号不存在");
            if (x.status != 3) throw fail("卡片未激活");
            long cents = st.convert(o.total, o.currency, x.currency).movePointRight(2).longValue();
            if (x.balanceCents - x.freezeCents < cents) throw fail("余额不足");
            x.balanceCents -= cents;
            st.addTrade(x, "0200", cents, "-1", o.subject);
            o.status = "SUCCESS";
            o.cardNo = x.cardNo;
            u.verifiedAt = 0;
            return m("return_code", "SUCCESS", "transaction_id", o.transactionId, "authorize_id", o.authorizeId,
                    "total", State.money(o.total), "currency", o.currency);
        });
    }

    /** "sign" = upper-case SHA-256 of the other non-empty fields as sorted "k=v&..." + "&key=" + SECRET. */
    static void checkSign(StubServer.Ctx c) {
        StringBuilder sb = new StringBuilder();
        for (String k : new TreeSet<>(c.body.keySet()))
            if (!k.equals("sign") && c.has(k)) sb.append('&').append(k).append('=').append(c.s(k));
        sb.append("&key=").append(SECRET);
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(sb.substring(1).getBytes(StandardCharsets.UTF_8));
            if (!HexFormat.of().withUpperCase().formatHex(d).equals(c.s("sign"))) throw fail("签名错误");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
