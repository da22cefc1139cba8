// Part of the stand-in server (stubs/server, tests and the start only): the user-centre, config and message routes.
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.State.Message;
import stubserver.State.UcCode;
import stubserver.State.User;
import stubserver.StubServer.Ctx;

/**
 * User centre (/api/uc/v1: SMS code, verify, login, register, passwords, person info), app
 * configuration, version, countries, rates, customer service and messages.
 *
 * The app RSA-encrypts the sign-in and SMS-code fields ("priv") with a key whose private half
 * nobody has, so these routes work out the account from context instead: the newest pending SMS
 * code names the mobile (register, SMS login, forgot password), the session names the user
 * (verify, me/pwd), and a password login signs in {@link State#loginHint}, else the mobile of the
 * newest pending code, else the last account that signed in, else the only user. Any password is
 * accepted for a registered account.
 */
final class ApiAccount {
    private ApiAccount() { }

    static final String[] PERSON_FIELDS = {"email", "first_name", "last_name", "birthday", "annual_income",
            "occupation", "position", "id_type", "front", "back", "number", "country", "expiry_date",
            "first_name_en", "last_name_en", "referrer", "nickname"};

    static void register(StubServer srv) {
        // ---- user centre
        srv.openRoute("GET", "/api/uc/v1/code/*", c -> {
            String mobile = c.path.substring(c.path.lastIndexOf('/') + 1);
            if (!mobile.matches("\\d{1,4}-\\d{5,15}")) throw fail("手机号码格式错误");
            UcCode code = c.st.issueUcCode(mobile);
            return m("way", "sms", "receiver", mobile, "code_token", code.token);
        });
        srv.openRoute("GET", "/api/uc/v1/verify", c -> {
            if (c.q("priv").isEmpty()) throw fail("参数错误");
            UcCode code = c.st.pendingUcCode(c.user == null ? null : c.user.mobile);
            if (code == null) throw fail("验证码错误或已过期");
            if (c.user != null) {
                code.used = true;
                c.user.verifiedAt = c.st.now();
            } else {
                code.verified = true;       // register / forgot password consume it next
            }
            return m("way", "sms", "receiver", code.mobile, "code_token", code.token, "code", code.code);
        });
        srv.openRoute("POST", "/api/uc/v1/register", c -> {
            UcCode code = c.st.pendingUcCode(null);
            if (code == null) throw fail("验证码错误或已过期");
            if (c.st.userByMobile(code.mobile) != null) throw fail("user already registered");
            code.used = true;
            User u = c.st.addUser(code.mobile);
            JsonElement meta = c.body.get("meta");
            if (meta != null && meta.isJsonObject() && meta.getAsJsonObject().has("referrer"))
                u.referrer = meta.getAsJsonObject().get("referrer").getAsString();
            return signIn(c, u);
        });
        srv.openRoute("GET", "/api/uc/v1/login", c -> {
            if (c.q("priv").isEmpty()) throw fail("参数错误");
            State st = c.st;
            String mobile = st.loginHint;
            UcCode code = st.pendingUcCode(null);
            if (mobile == null && code != null) mobile = code.mobile;
            if (mobile == null) mobile = st.lastLoginMobile;
            if (mobile == null && st.users.size() == 1) mobile = st.users.values().iterator().next().mobile;
            User u = mobile == null ? null : st.userByMobile(mobile);
            if (code != null && code.mobile.equals(mobile)) code.used = true;
            if (u == null) throw fail("user not registered");
            return signIn(c, u);
        });
        srv.route("GET", "/api/uc/v1/logout", c -> {
            c.st.expireSession(c.token);
            return m();
        });
        srv.route("GET", "/api/uc/v1/me", c -> person(c.me()));
        srv.route("PUT", "/api/uc/v1/me", c -> {
            User u = c.me();
            if (c.body.has("email")) {
                String email = c.s("email").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确", "邮箱格式不正确");
            }
            if (c.body.has("referrer")) {
                String r = c.s("referrer").trim();
                if (r.isEmpty()) throw fail("推荐码不能为空", "推荐码不能为空");
                if (r.equalsIgnoreCase(u.personal_invite_code)) throw fail("不能填写自己的推荐码", "不能填写自己的推荐码");
                if (!c.st.validReferrer(r)) throw fail("推荐码无效", "推荐码无效");
            }
            merge(c, u);
            return person(u);
        });
        srv.route("GET", "/api/uc/v1/me/verify_pwd", c -> {
            if (c.q("priv").isEmpty()) throw fail("参数错误");
            return "succeed";
        });
        srv.openRoute("PUT", "/api/uc/v1/forgotpwd", c -> {
            if (!c.has("priv")) throw fail("参数错误");
            UcCode code = c.st.pendingUcCode(null);
            if (code == null) throw fail("验证码错误或已过期");
            User u = c.st.userByMobile(code.mobile);
            if (u == null) throw fail("user not registered");
            code.used = true;
            return bean(u);
        });
        srv.route("PUT", "/api/uc/v1/me/pwd", c -> {
            User u = c.me();
            if (!c.has("priv")) throw fail("参数错误");
            UcCode code = c.st.pendingUcCode(u.mobile);
            if (code == null) throw fail("验证码错误或已过期");
            code.used = true;
            return bean(u);
        });
        srv.route("PUT", "/api/uc/v1/me/profession_id", c -> {
            User u = c.me();
            for (String k : new String[]{"first_name", "last_name", "id_type", "number", "country"})
                if (c.body.has(k) && c.s(k).trim().isEmpty()) throw fail("缺少参数 " + k);
            if (c.body.has("email") && !c.s("email").isEmpty() && !c.s("email").contains("@"))
                throw fail("邮箱格式不正确");
            merge(c, u);
            return m();
        });

        // ---- configuration and reference data
        srv.openRoute("GET", "/api/spps/v1/config", c -> {
            State st = c.st;
            return m("module_show_conf", m("is_wallet_show", st.walletShow, "is_apply_pay_info_show", st.applyPayInfoShow,
                            "is_utgl_union_pay_show", st.utglUnionPayShow,
                            "is_allow_utgl_union_pay_to_other", st.allowUnionPayToOther),
                    "ali_oss_conf", m("end_point", st.ossEndpoint, "access_key_id", "stub-key-id",
                            "access_key_secret", "stub-key-secret"),
                    "pay_conf", m("ali_pay_qr_code_url", st.baseUrl + "/img/alipay_qr.png"),
                    "module_conf", m("an_conf", m("is_apply_pay_info_show", st.applyPayInfoShow)),
                    "wallet_conf", m("utgl_union_pay_cny_min", st.unionPayCnyMin, "utgl_union_pay_cny_max", st.unionPayCnyMax,
                            "utgl_union_pay_khd_fee", st.unionPayHkdFee, "ap_union_pay_desc", st.apUnionPayDesc,
                            "topup_fee_usdt_min", st.topupFeeUsdtMin, "topup_fee_usdc_min", st.topupFeeUsdcMin));
        });
        srv.openRoute("POST", "/api/spps/v1/app_ver_check_new", c -> m("ver_id", "1", "app_name", "SpeedPay",
                "ver", c.st.appVersion, "platform", c.s("platform").isEmpty() ? "android" : c.s("platform"),
                "forceupdate", c.st.forceUpdate, "updatecontent", c.st.versionContent,
                "downloadaddr", c.st.versionDownload));
        srv.openRoute("GET", "/api/spps/v1/country_list", c -> {
            List<Object> r = new ArrayList<>();
            for (String[] x : COUNTRIES)
                r.add(m("chinese_traditional_name", x[0], "chinese_name", x[1], "english_name", x[2],
                        "two_letter_code", x[3], "three_letter_code", x[4], "number_code", x[5], "iso_code", x[3]));
            return r;
        });
        srv.openRoute("GET", "/api/spps/v1/exchange_rate", c -> {
            if (c.st.ratesDown) throw fail("503", "匯率暫不可用");
            return m("USD", State.money(c.st.hkdPer.get("USD")), "CNY", State.money(c.st.hkdPer.get("CNY")), "HKD", "1.00");
        });
        srv.route("GET", "/api/spps/v1/utgl/rate", c -> m("baseCurrency", "HKD", "rates", c.st.coinPerHkd));
        srv.openRoute("GET", "/api/spps/v1/get_customer_service_conf", c -> {
            String b = c.st.baseUrl + "/img/";
            return m("customer_service_wechat_url", b + "cs_wechat.png", "customer_service_wechat_number", "speedpay_cs",
                    "customer_service_whatsapp_url", b + "cs_whatsapp.png", "customer_service_whatsapp_number", "85260000000",
                    "customer_service_telegram_url", b + "cs_telegram.png", "customer_service_telegram_number", "https://t.me/speedpay_cs");
        });

        // ---- messages
        srv.route("POST", "/api/spps/v1/user_msg_stat", c -> {
            int n = 0;
            for (Message msg : c.st.messagesOf(c.me())) if (msg.readStatus != 1) n++;
            return m("unread_msg_all", n);
        });
        srv.route("GET", "/api/spps/v1/user_msg_list", c -> {
            List<Message> all = c.st.messagesOf(c.me());
            List<Object> rows = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Message x = all.get(i);
                rows.add(m("id", x.id, "uid", x.uid, "msg_task_id", x.taskId, "title", x.title, "content", x.content,
                        "jump_url", x.jumpUrl, "read_status", x.readStatus, "created", x.created, "updated", x.created));
            }
            return m("rows", page(rows, c.i("no", 1), c.i("size", 10)), "total", rows.size());
        });
        srv.route("POST", "/api/spps/v1/user_msg_set_read", c -> {
            String id = c.req("id");
            for (Message x : c.st.messagesOf(c.me()))
                if (x.id.equals(id)) {
                    x.readStatus = 1;
                    return m();
                }
            throw fail("消息不存在");
        });
    }

    static Object signIn(Ctx c, User u) {
        String token = c.st.login(u);
        return m("access_token", token, "user_id", u.uid, "user", bean(u));
    }

    static Map<String, Object> bean(User u) { return m("uid", u.uid, "nickname", u.nickname, "mobile", u.mobile); }

    static Map<String, Object> person(User u) {
        return m("email", u.email, "first_name", u.first_name, "last_name", u.last_name, "birthday", u.birthday,
                "annual_income", u.annual_income, "occupation", u.occupation, "position", u.position,
                "id_type", u.id_type, "front", u.front, "back", u.back, "number", u.number, "country", u.country,
                "expiry_date", u.expiry_date, "personal_invite_code", u.personal_invite_code, "uid", u.uid,
                "first_name_en", u.first_name_en, "last_name_en", u.last_name_en, "status", u.status,
                "mobile", u.mobile, "nickname", u.nickname, "referrer", u.referrer);
    }

    /** Copies the person fields present in the body onto the user. */
    static void merge(Ctx c, User u) {
        for (String k : PERSON_FIELDS) {
            if (!c.body.has(k) || c.body.get(k).isJsonNull()) continue;
            String v = c.s(k).trim();
            try {
                User.class.getField(k).set(u, v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Page {@code no} (from 1) of {@code size} rows. */
    static <T> List<T> page(List<T> all, int no, int size) {
        int from = Math.max(0, (Math.max(no, 1) - 1) * Math.max(size, 1));
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 1), all.size())));
    }

    static final String[][] COUNTRIES = {
            {"中國香港", "中国香港", "Hong Kong", "HK", "HKG", "344"},
            {"中國", "中国", "China", "CN", "CHN", "156"},
            {"中國澳門", "中国澳门", "Macao", "MO", "MAC", "446"},
            {"中國台灣", "中国台湾", "Taiwan", "TW", "TWN", "158"},
            {"新加坡", "新加坡", "Singapore", "SG", "SGP", "702"},
            {"美國", "美国", "United States", "US", "USA", "840"},
            {"英國", "英国", "United Kingdom", "GB", "GBR", "826"},
            {"日本", "日本", "Japan", "JP", "JPN", "392"},
            {"馬來西亞", "马来西亚", "Malaysia", "MY", "MYS", "458"},
    };
}
