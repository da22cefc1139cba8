// Part of the stand-in server (stubs/server, tests and the start only): the card list, applications and prepaid cards.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.State.ApCard;
import stubserver.State.ApplyRecord;
import stubserver.State.CardSms;
import stubserver.State.Pending;
import stubserver.State.PrepaidCard;
import stubserver.State.PrepaidTrade;
import stubserver.State.User;
import stubserver.State.UtglCard;
import stubserver.StubServer.Ctx;

/**
 * Card list, applications, real-name and the prepaid cards (activation, PIN, bound mobile, loss,
 * recharge, transfer, trade records). Prepaid balances are integer cents; trade amounts are yuan.
 */
final class ApiCards {
    private ApiCards() { }

    static void register(StubServer srv) {
        srv.route("GET", "/api/spps/v1/my_accounts", c -> {
            User u = c.me();
            List<Object> rows = new ArrayList<>(), extra = new ArrayList<>();
            for (PrepaidCard x : c.st.prepaidOf(u)) {
                rows.add(card(x.cardNo, x.cardName, x.cardNameLocal, x.currency, x.status, x.cardSn, x.relname, x.relnamecard));
                extra.add(status(x.cardNo, x.cardSn, x.status, x.relname, x.relnamecard));
            }
            for (UtglCard x : c.st.utglOf(u)) {
                int st = Integer.parseInt(x.status);
                rows.add(card(x.cardNo, x.cardName, x.cardNameLocal, x.currency, st, "", true, true));
                extra.add(status(x.cardNo, "", st, true, true));
            }
            for (ApCard x : c.st.apCardsOf(u)) {
                rows.add(card(x.cardNo, x.cardName, x.cardNameLocal, "USD", x.status, "", true, true));
                extra.add(status(x.cardNo, "", x.status, true, true));
            }
            return m("rows", rows, "extra", extra, "total", rows.size());
        });
        srv.route("POST", "/api/spps/v1/balance_query", c -> {
            BigDecimal hkd = BigDecimal.ZERO;
            for (PrepaidCard x : c.st.prepaidOf(c.me()))
                hkd = hkd.add(c.st.convert(BigDecimal.valueOf(x.balanceCents), x.currency, "HKD"));
            return m("balance", m("precurrency", "HKD", "bhkd", cents(hkd),
                    "busd", cents(c.st.convert(hkd, "HKD", "USD")), "bcny", cents(c.st.convert(hkd, "HKD", "CNY"))));
        });
        srv.route("GET", "/api/spps/v1/my_applies", c -> {
            List<Object> rows = new ArrayList<>();
            for (int i = c.st.applies.size() - 1; i >= 0; i--) {
                ApplyRecord r = c.st.applies.get(i);
                if (r.uid.equals(c.me().uid)) rows.add(apply(r));
            }
            return m("rows", ApiAccount.page(rows, c.i("no", 1), c.i("size", 100)), "total", rows.size());
        });
        srv.route("POST", "/api/spps/v1/apply_card", ApiCards::applyCard);
        srv.route("POST", "/api/spps/v1/utgl/utgl_referrer_check", c -> {
            if (!c.st.validReferrer(c.s("promotion_code").trim())) throw fail("invalid promotion code");
            return "succeed";
        });
        srv.route("POST", "/api/spps/v1/query_apply_referrer_code", c -> m("referrer", c.me().referrer));

        // ---- real name
        srv.route("POST", "/api/spps/v1/ekyc_realname", c -> {
            PrepaidCard x = active(c, "card_no");
            if ("4".equals(x.realnameStatus)) throw fail("该卡已实名");
            Pending p = c.st.addPending("realname", c.me(), x.cardNo);
            x.realnameStatus = "1";
            x.busiRefNo = p.id;
            return m("busi_ref_no", p.id, "redirect_url", c.st.h5Url(p));
        });
        srv.route("POST", "/api/spps/v1/ekyc_realname_result", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            if (x.realnameStatus.isEmpty()) throw fail("200", "未实名");
            return realname(x);
        });
        srv.route("POST", "/api/spps/v1/ekyc_realname_progress", c -> realname(mine(c, c.s("card_no"))));
        srv.route("POST", "/api/spps/v1/open_account_realname", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            Pending p = c.st.addPending("realname", c.me(), x.cardNo);
            x.realnameStatus = "1";
            return m("recharge_url", c.st.h5Url(p));
        });

        // ---- prepaid card
        srv.route("POST", "/api/spps/v1/query_acct_info", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            if (c.has("pay_passwd")) checkPin(x, c.s("pay_passwd"));
            User u = c.me();
            String en = (u.first_name_en + " " + u.last_name_en).trim();
            return m("card_no", x.cardNo, "currency_type", x.currency, "balance", String.valueOf(x.balanceCents),
                    "freeze_fee_all", String.valueOf(x.freezeCents), "freeze_fee", String.valueOf(x.freezeCents),
                    "freeze_amount", String.valueOf(x.freezeCents), "expire_date", x.expireDate,
                    "card_verify_code", x.cvv2, "mob_no", x.mobNo, "mob_no_country_code", x.mobCc,
                    "cust_name_en", en.isEmpty() ? u.nickname : en, "cust_name", u.last_name + u.first_name,
                    "cust_type", "0", "email", u.email, "realname_audit_status", x.realnameStatus,
                    "realname_status", x.relname ? "1" : "0", "card_type", "实体卡".equals(x.cardName) ? "1" : "2",
                    "single_con_limit", "5000000", "credit_fee", "0");
        });
        srv.route("POST", "/api/spps/v1/verify_sms", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            String busi = c.req("busi_type");
            String mob = c.s("mob_no_of") + "-" + c.s("mob_no");
            if (("24".equals(busi) || "25".equals(busi)) && !mob.equals(x.mobCc + "-" + x.mobNo))
                throw fail("手机号码与卡绑定手机号不一致");
            if ("01".equals(busi) && x.status == 3) throw fail("卡片已激活");
            CardSms s = new CardSms();
            s.waterNo = c.st.id("VW") + c.st.digits(6);
            s.cardNo = x.cardNo;
            s.busiType = busi;
            s.mob = mob;
            s.code = c.st.digits(6);
            s.expiresAt = c.st.now() + 300_000;
            c.st.cardSms.add(s);
            System.out.println("[stub-server] card SMS code for " + mob + ": " + s.code);
            return m("verify_water_no", s.waterNo, "exp_time_long", "300");
        });
        srv.route("POST", "/api/spps/v1/open_account", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            if (x.status == 3) throw fail("卡片已激活");
            if (x.status != 1 && x.status != 2) throw fail("卡片状态不允许激活");
            if (!x.cardSn.equals(c.s("card_sn"))) throw fail("卡序列号不正确");
            String pin = md5Field(c, "pay_passwd");
            useCardSms(c, x, c.s("verify_water_no"), c.s("verify_code"));
            x.status = 3;
            x.pinMd5 = pin;
            x.pinTries = 0;
            x.mobCc = c.s("mob_no_of");
            x.mobNo = c.s("mob_no");
            return m();
        });
        srv.route("POST", "/api/spps/v1/validate_passwd", c -> {
            PrepaidCard x = mine(c, c.s("acct_id"));
            checkPin(x, c.s("passwd"));
            return m("remain_times", "5", "cust_no_out", "C" + x.uid, "acct_id_type_out", "03");
        });
        srv.route("POST", "/api/spps/v1/change_passwd", c -> {
            PrepaidCard x = active(c, "card_no");
            checkPin(x, c.s("passwd"));
            String pin = md5Field(c, "new_passwd");
            useCardSms(c, x, c.s("verify_water_no"), c.s("verify_code"));
            x.pinMd5 = pin;
            return m("busi_ref_no", c.st.id("BR"));
        });
        srv.route("POST", "/api/spps/v1/reset_passwd_self", c -> {
            PrepaidCard x = mine(c, c.s("acct_id"));
            String pin = md5Field(c, "passwd");
            useCardSms(c, x, c.s("verify_water_no"), c.s("verify_code"));
            x.pinMd5 = pin;
            x.pinTries = 0;
            return m("busi_ref_no", c.st.id("BR"));
        });
        srv.route("POST", "/api/spps/v1/mod_mob_email", c -> {
            PrepaidCard x = active(c, "card_no");
            String mob = c.req("acct_id");
            if (!mob.matches("\\d{5,15}")) throw fail("手机号码格式错误");
            x.mobNo = mob;
            x.mobCc = c.s("mob_no_country_code").replace("+", "");
            return m();
        });
        srv.route("POST", "/api/spps/v1/card_loss", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            checkPin(x, c.s("pay_passwd"));
            String op = c.req("oper_type");
            if ("11".equals(op)) {
                if (x.status != 3) throw fail("卡片状态不允许挂失");
                x.status = 5;
            } else if ("12".equals(op)) {
                if (x.status != 5) throw fail("卡片未挂失");
                x.status = 3;
            } else {
                throw fail("操作类型错误");
            }
            return m("busi_ref_no", c.st.id("BR"));
        });

        // ---- prepaid trade
        srv.route("POST", "/api/spps/v1/transfer_all", ApiCards::transfer);
        srv.route("POST", "/api/spps/v1/online_account_recharge", c -> {
            PrepaidCard x = active(c, "card_no");
            long cents = centsField(c, "order_amount");
            Pending p = c.st.addPending("recharge", c.me(), x.cardNo);
            p.cents = cents;
            p.currency = x.currency;
            return m("order_no", p.id, "recharge_url", c.st.h5Url(p));
        });
        srv.route("POST", "/api/spps/v1/proxy_id_query", c -> {
            String type = c.req("proxy_id_type"), id = c.req("proxy_id").trim().replaceFirst("^\\+", "");
            List<Object> set = new ArrayList<>();
            for (User u : c.st.users.values()) {
                boolean hit = "EMAL".equals(type) ? id.equalsIgnoreCase(u.email) : id.equals(u.mobile);
                if (!hit || firstActive(c.st, u, null) == null) continue;
                String en = (u.first_name_en + " " + u.last_name_en).trim();
                set.add(m("bank_acc_name", en.isEmpty() ? u.nickname : en, "bank_acc_name_cn", u.last_name + u.first_name,
                        "is_default", "Yes", "iss_inst_code", "930"));
            }
            return m("result_total_counts", set.size(), "result_set", set);
        });
        srv.route("POST", "/api/spps/v1/query_bankcode", c -> {
            String area = c.s("area").isEmpty() ? "HKG" : c.s("area");
            List<Object> set = new ArrayList<>();
            for (String[] b : BANKS)
                if (b[0].equals(area))
                    set.add(m("iss_inst_code", b[1], "show_name_cn", b[2], "show_name_tw", b[3], "show_name_en", b[4],
                            "area", b[0], "first_letter", b[5]));
            return m("result_set", set);
        });
        srv.route("POST", "/api/spps/v1/trade_query", c -> m("result_set", tradeRows(c, false)));
        srv.route("POST", "/api/spps/v1/query_tran_detail", c -> m("result_set", tradeRows(c, true), "total_amount", "0"));
        srv.route("POST", "/api/spps/v1/trade_detail_query", c -> {
            PrepaidCard x = mine(c, c.s("card_no"));
            for (PrepaidTrade t : c.st.trades)
                if (t.cardNo.equals(x.cardNo) && t.tradeNo.equals(c.s("trade_no")))
                    return m("trade_no", t.tradeNo, "card_no", t.cardNo, "trans_type", t.transType,
                            "trans_status", t.transStatus, "trans_amount", t.amount, "trans_currency_type", t.currency,
                            "settle_amount", t.amount, "settle_currency_type", t.currency, "auth_settle_amount", t.amount,
                            "service_fee", t.serviceFee, "app_time", t.appTime, "settle_time", t.appTime,
                            "local_merchant_name", t.merchant, "int_io_type", t.io, "transaction_no", t.tradeNo,
                            "request_amount", t.amount, "request_currency_type", t.currency);
            throw fail("交易不存在");
        });
    }

    // ------------------------------------------------------------------ apply

    static Object applyCard(Ctx c) {
        State st = c.st;
        User u = c.me();
        String name = c.req("card_name");
        String referrer = c.s("referrer").trim();
        boolean ap = name.contains("银联卡"), credit = name.contains("信用卡");
        ApplyRecord r = new ApplyRecord();
        r.applyId = st.id("AP");
        r.uid = u.uid;
        r.cardName = name;
        r.currency = c.s("currency").isEmpty() ? "HKD" : c.s("currency");
        r.mobile = c.s("mobile").isEmpty() ? u.mobile : c.s("mobile");
        r.name = c.s("name");
        r.address = c.s("address");
        r.embossedName = c.s("embossed_name");
        r.referrer = referrer;
        r.payPic = c.s("pay_pic");
        r.created = r.updated = st.ts();
        if (ap) {
            if (!st.apCardsOf(u).isEmpty()) throw fail("您已有银联卡，不能重复申请");
            if (!st.validReferrer(referrer)) throw fail("推荐码无效");
            r.cardNameLocal = "银联虚拟卡";
            r.price = "10";
            r.priceCurrency = "USD";
        } else if (credit) {
            if (st.utglOf(u).size() >= 5) throw fail("信用卡数量已达上限");
            if (!st.validReferrer(referrer)) throw fail("推荐码无效");
            if (r.name.isEmpty()) throw fail("请填写姓名");
            r.cardNameLocal = "UTGL白金信用卡";
            r.price = "1000";
        } else {
            if (!name.equals("实体卡") && !name.equals("虚拟卡")) throw fail("卡种不存在");
            if (!List.of("HKD", "USD", "CNY").contains(r.currency)) throw fail("币种不支持");
            if (st.prepaidOf(u).size() >= 2) throw fail("预付卡数量已达上限");
            if (name.equals("实体卡") && (r.name.isEmpty() || r.address.isEmpty())) throw fail("请填写收件人及地址");
            r.cardNameLocal = r.currency + name;
            r.price = name.equals("实体卡") ? "100" : "0";
            r.priceCurrency = r.currency;
        }
        st.applies.add(r);
        String status = r.status;
        if (ap || credit) {
            st.approveApply(r);                         // the card appears at once (KYC / activation next)
            status = r.status;
        } else if (name.equals("虚拟卡")) {
            PrepaidCard card = st.addPrepaidCard(u, name, r.currency, 1, 0);
            r.cardNo = card.cardNo;
            r.cardSn = card.cardSn;
            r.status = "4";
            status = "3";                               // the app opens activation on "3"
        }
        if (u.referrer.isEmpty() && !referrer.isEmpty()) u.referrer = referrer;
        return m("apply_id", r.applyId, "uid", u.uid, "create_ata", r.created, "updated_at", r.updated,
                "status", status, "card_name", r.cardName, "card_name_local", r.cardNameLocal, "card_no", r.cardNo,
                "card_sn", r.cardSn, "currency", r.currency, "price", r.price, "price_currency", r.priceCurrency,
                "name", r.name, "mobile", r.mobile, "address", r.address);
    }

    static Map<String, Object> apply(ApplyRecord r) {
        return m("apply_id", r.applyId, "uid", r.uid, "status", r.status, "card_name", r.cardName,
                "card_name_local", r.cardNameLocal, "currency", r.currency, "price", r.price,
                "price_currency", r.priceCurrency, "express_vendor", r.expressVendor, "express_no", r.expressNo,
                "name", r.name, "mobile", r.mobile, "address", r.address, "referrer", r.referrer, "reason", r.reason,
                "card_no", r.cardNo, "card_sn", r.cardSn, "created_at", r.created, "updated_at", r.updated);
    }

    // ------------------------------------------------------------------ transfer

    static Object transfer(Ctx c) {
        State st = c.st;
        PrepaidCard src = active(c, "card_no");
        long cents = centsField(c, "order_amount");
        String type = c.s("trade_type").isEmpty() ? "0600" : c.s("trade_type");
        String acctType = c.s("oppo_account_type"), acct = c.s("oppo_account_no").trim();
        if ("MOBN".equals(acctType)) acct = acct.replaceFirst("^\\+", "");   // the app sends "+86-…"
        if (acct.isEmpty()) throw fail("请填写收款账户");
        PrepaidCard dst = null;
        if ("0400".equals(type)) {
            dst = st.prepaid.get(acct);
            if (dst == null || dst.status != 3) throw fail("收款卡不存在或未激活");
            if (dst == src) throw fail("不能转账给同一张卡");
        } else if ("EMAL".equals(acctType) || "MOBN".equals(acctType)) {
            for (User u : st.users.values())
                if ("EMAL".equals(acctType) ? acct.equalsIgnoreCase(u.email) : acct.equals(u.mobile)) {
                    dst = firstActive(st, u, src);
                    break;
                }
        }
        if (src.balanceCents - src.freezeCents < cents) throw fail("余额不足");
        src.balanceCents -= cents;
        PrepaidTrade out = st.addTrade(src, type, cents, "-1", c.s("oppo_account_name"));
        if (dst != null) {
            long in = st.convert(BigDecimal.valueOf(cents), src.currency, dst.currency).longValue();
            dst.balanceCents += in;
            st.addTrade(dst, type, in, "1", c.me().nickname);
        }
        return m("redirect_url", st.baseUrl + "/h5/" + out.tradeNo);
    }

    static List<Object> tradeRows(Ctx c, boolean transDetailShape) {
        PrepaidCard x = mine(c, c.s("card_no"));
        String begin = c.s("begin_time"), end = c.s("end_time");
        List<PrepaidTrade> hits = new ArrayList<>();
        for (PrepaidTrade t : c.st.trades) {
            if (!t.cardNo.equals(x.cardNo)) continue;
            if (!begin.isEmpty() && t.appTime.compareTo(begin) < 0) continue;
            if (!end.isEmpty() && t.appTime.compareTo(end) > 0) continue;
            hits.add(0, t);
        }
        List<Object> rows = new ArrayList<>();
        for (PrepaidTrade t : ApiAccount.page(hits, c.i("start_page_num", 1), c.i("count_per_page", 20))) {
            if (transDetailShape)
                rows.add(m("balance", State.yuan(x.balanceCents), "bill_currency_type", t.currency, "seq_no", t.tradeNo,
                        "settle_amount", t.amount, "settle_time", t.appTime, "terminal_no", "", "trade_type", t.transType,
                        "trans_amount", t.amount, "trans_currency_type", t.currency, "trans_desc", t.merchant,
                        "trans_time", t.appTime));
            else
                rows.add(m("trade_no", t.tradeNo, "transaction_no", t.tradeNo, "trans_type", t.transType,
                        "trans_status", t.transStatus, "trans_amount", t.amount, "trans_currency_type", t.currency,
                        "int_io_type", t.io, "app_time", t.appTime, "trans_local_time", t.appTime,
                        "service_fee", t.serviceFee, "settle_amount", t.amount, "settle_currency_type", t.currency,
                        "auth_settle_amount", t.amount, "pay_amount", t.amount, "merchant_name", t.merchant));
        }
        return rows;
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> card(String no, String name, String local, String cur, int status, String sn,
                                    boolean relname, boolean relnamecard) {
        return m("card_no", no, "card_name", name, "card_name_local", local, "currency", cur, "status", status,
                "card_sn", sn, "relname", relname, "relnamecard", relnamecard);
    }

    static Map<String, Object> status(String no, String sn, int status, boolean relname, boolean relnamecard) {
        return m("card_no", no, "card_sn", sn, "status", status, "relname", relname, "relnamecard", relnamecard);
    }

    static Map<String, Object> realname(PrepaidCard x) {
        String s = x.realnameStatus;
        String progress = switch (s) {
            case "" , "7" -> "NONE";
            case "0", "1" -> "WAIT_SUBMIT";
            case "3", "6" -> "AUDITING";
            case "2", "5" -> "AUDIT_FAIL";
            case "4" -> "PASS";
            default -> "IDENTIFYING";
        };
        return m("status", progress, "busi_ref_no", x.busiRefNo, "memo", "", "realname_audit_status", s,
                "reason_code", x.realnameReason);
    }

    /** The caller's prepaid card, or an error. */
    static PrepaidCard mine(Ctx c, String cardNo) {
        PrepaidCard x = c.st.prepaid.get(cardNo);
        if (x == null || !x.uid.equals(c.me().uid)) throw fail("卡号不存在");
        return x;
    }

    static PrepaidCard active(Ctx c, String field) {
        PrepaidCard x = mine(c, c.s(field));
        if (x.status == 5) throw fail("卡片已挂失");
        if (x.status != 3) throw fail("卡片未激活");
        return x;
    }

    static PrepaidCard firstActive(State st, User u, PrepaidCard not) {
        for (PrepaidCard x : st.prepaidOf(u)) if (x.status == 3 && x != not) return x;
        return null;
    }

    static void checkPin(PrepaidCard x, String md5) {
        if (x.pinMd5.isEmpty()) throw fail("未设置交易密码");
        if (x.pinTries >= 5) throw fail("密码错误次数过多，请重置密码");
        if (!x.pinMd5.equalsIgnoreCase(md5)) {
            x.pinTries++;
            throw fail("密码错误，还可尝试" + (5 - x.pinTries) + "次");
        }
        x.pinTries = 0;
    }

    static String md5Field(Ctx c, String key) {
        String v = c.s(key);
        if (!v.matches("[0-9a-fA-F]{32}")) throw fail("密码格式错误");
        return v.toLowerCase();
    }

    static long centsField(Ctx c, String key) {
        long cents;
        try {
            cents = new BigDecimal(c.s(key).trim()).longValueExact();
        } catch (Exception e) {
            throw fail("金额格式错误");
        }
        if (cents <= 0) throw fail("金额必须大于0");
        return cents;
    }

    static void useCardSms(Ctx c, PrepaidCard x, String waterNo, String code) {
        for (CardSms s : c.st.cardSms) {
            if (!s.waterNo.equals(waterNo)) continue;
            if (!s.cardNo.equals(x.cardNo) || s.used) break;
            if (s.expiresAt < c.st.now()) throw fail("验证码已过期");
            if (!s.code.equals(code)) throw fail("验证码错误");
            s.used = true;
            return;
        }
        throw fail("验证码无效，请重新获取");
    }

    static String cents(BigDecimal v) { return v.setScale(0, java.math.RoundingMode.HALF_UP).toPlainString(); }

    static final String[][] BANKS = {
            {"CHN", "102", "中国工商银行", "中國工商銀行", "ICBC", "Z"},
            {"CHN", "103", "中国农业银行", "中國農業銀行", "Agricultural Bank of China", "Z"},
            {"CHN", "104", "中国银行", "中國銀行", "Bank of China", "Z"},
            {"CHN", "105", "中国建设银行", "中國建設銀行", "China Construction Bank", "Z"},
            {"CHN", "308", "招商银行", "招商銀行", "China Merchants Bank", "Z"},
            {"HKG", "004", "汇丰银行", "滙豐銀行", "HSBC", "H"},
            {"HKG", "012", "中国银行(香港)", "中國銀行(香港)", "Bank of China (Hong Kong)", "Z"},
            {"HKG", "024", "恒生银行", "恒生銀行", "Hang Seng Bank", "H"},
            {"HKG", "003", "渣打银行", "渣打銀行", "Standard Chartered", "Z"},
            {"HKG", "930", "速付宝", "速付寶", "SpeedPay", "S"},
    };
}
