/*
 * Robolectric tests drive the login and agreement screens by view id against the test backend held
 * in `server`, then check the toasts, the next started activity, the stored preferences and the
 * member cached in AppHolder. The SMS-code tests never see a real message: they read the code the
 * backend recorded for the phone from `server.smsCodes`. The last test builds a signed form by
 * hand and posts it straight to the backend over HTTP, so it checks the backend's signature check
 * without going through any screen.
 */
package com.syvono.carRental;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.AopUtils;
import com.syvono.carRental.toolkit.util.ConstantsData;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.ui.activity.AgreementActivity;
import com.syvono.carRental.ui.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with an SMS code, the checks on the phone and the code, and the agreement. */
public class LoginTest extends AppTest {

    /**
     * An eleven-digit number that passes the app's format check, unlike the seven-digit one the
     * second test types.
     */
    private static final String PHONE = "13912345678";

    @Test
    public void logsInWithTheCodeSentToThePhone() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.username, PHONE);
        click(login, R.id.getcode);
        // Waiting for the toast here lets the code request complete, so `smsCodes` holds the code
        // before the next line reads it.
        waitForToast(context.getString(R.string.applet_secimg_title));

        type(login, R.id.code_text, server.smsCodes.get(PHONE));
        // Ticks the agreement; the second test shows that without this tick the login button is
        // refused with its own message.
        click(login, R.id.image);
        click(login, R.id.next_login_btn);

        started(login, "com.syvono.carRental.ui.activity.MainActivity");
        String id = (String) server.memberByPhone(PHONE).get("id");
        assertEquals(id, SharePrefUtil.getString(context, "id", null));
        assertEquals(id, AppHolder.getInstance().getMemberInfo().getId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesMissingOrWrongInputWithItsOwnMessages() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.getcode);
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.username, "1391234");
        click(login, R.id.getcode);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.username, PHONE);
        click(login, R.id.next_login_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并勾选"));
        click(login, R.id.image);
        click(login, R.id.next_login_btn);
        assertEquals("验证码不可为空", ShadowToast.getTextOfLatestToast());

        click(login, R.id.getcode);
        waitForToast(context.getString(R.string.applet_secimg_title));
        String sent = server.smsCodes.get(PHONE);
        // Types a code that surely differs from the one sent: if 000000 was sent it types 111111,
        // otherwise 000000.
        type(login, R.id.code_text, sent.equals("000000") ? "111111" : "000000");
        click(login, R.id.next_login_btn);
        waitForToast("验证码错误");
        // A wrong code must not open any screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementPageShowsTheServiceAgreement() {
        AgreementActivity agreement = launch(AgreementActivity.class,
                new android.content.Intent(context, AgreementActivity.class).putExtra("profession", "1"));
        WebView page = (WebView) ((LinearLayout) agreement.findViewById(R.id.linear)).getChildAt(0);
        // The page content is loaded asynchronously, so the test waits until loadDataWithBaseURL
        // has been called before reading its data.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("共享租车服务协议"));
        assertEquals(context.getString(R.string.login_agreement), text(agreement, R.id.toolbar_title));
    }

    @Test
    public void backendChecksTheSignatureTheAppMakes() throws Exception {
        // The app's system parameters are copied into a new map so that adding fields does not
        // change the shared map.
        Map<String, String> form = new HashMap<>(ConstantsData.getSystemParams());
        form.put(ConstantsData.METHOD, "aop.user.member.code");
        form.put("mobile", PHONE);
        // The signature is computed with the method name in the form; the method is then removed
        // and sent in the URL instead, and `sign` is added only after signing so it is not part of
        // its own input.
        String sign = AopUtils.sign(form, ConstantsData.SECRET_VALUE);
        form.remove(ConstantsData.METHOD);
        form.put("sign", sign);
        assertEquals("000", post("aop.user.member.code", form).getString("code"));

        // Changing a signed field after signing must make the backend answer "009" instead of
        // "000", because the old signature no longer matches the form.
        form.put("mobile", "13900000000");
        JSONObject tampered = post("aop.user.member.code", form);
        assertEquals("009", tampered.getString("code"));
        // A different secret gives a different signature over the same form, so the secret is part
        // of the signature's input.
        assertNotEquals(sign, AopUtils.sign(form, "another secret"));
    }

    /**
     * Sends the form as a url-encoded POST body to the backend's `api` path with the method in the
     * query, and parses the reply as one JSON object.
     */
    private JSONObject post(String method, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            // Pairs are joined with '&', with no separator before the first; their order follows
            // the HashMap's iteration and is not fixed.
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.base() + "api?&method=" + method).openConnection();
        // setDoOutput must be set before getOutputStream, or the connection cannot carry a body.
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
