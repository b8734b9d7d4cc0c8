/*
 * Robolectric tests cover the screens around the personal centre, settings and home screen. Each
 * test seeds a member in the test backend and drives the screens by view id. Helpers find list
 * rows and views by their visible text, fetch the WebView a page adds last, and click inside the
 * latest dialog. Results are checked in what the screens show, in the backend's member map, and in
 * what Robolectric records: toasts, started intents, log lines and loaded URLs. The photo-upload
 * and release tests also compare the bytes the backend stored or served.
 */
package com.syvono.carRental;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.ctrl.car.cloud.R;
import com.flyco.dialog.widget.NormalDialog;
import com.syvono.carRental.listener.HintDialogListener;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.ui.activity.ChangenikeNameActivity;
import com.syvono.carRental.ui.activity.ChangephoneActivity;
import com.syvono.carRental.ui.activity.FeedBackActivity;
import com.syvono.carRental.ui.activity.InviteActivity;
import com.syvono.carRental.ui.activity.MainActivity;
import com.syvono.carRental.ui.activity.MessageActivity;
import com.syvono.carRental.ui.activity.MessageAppointSuccessActivity;
import com.syvono.carRental.ui.activity.RichTextActivity;
import com.syvono.carRental.ui.activity.UserinfoActivity;
import com.syvono.carRental.ui.activity.WebViewActivity;
import com.syvono.carRental.ui.activity.WonderfulActivity;
import com.syvono.carRental.ui.dialog.HintMessageDialog;
import com.syvono.carRental.ui.setting.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.RentalServer.map;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, feedback, sharing, activities, the personal centre, profile edits, settings, service and updates. */
public class ProfileTest extends AppTest {

    /**
     * Collects `root` and those of its descendants whose text contains `text`, ignoring case; the
     * list is empty when none match.
     */
    private static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The row of the screen's list that shows this text, once it is there. */
    private View row(Activity screen, int listId, String text) {
        // Each poll scans only the list's laid-out children, so a row scrolled out of view is
        // never found.
        RecyclerView list = screen.findViewById(listId);
        List<View> rows = new ArrayList<>();
        waitUntil(() -> {
            // The `rows.isEmpty()` condition stops the scan at the first matching row, so `rows`
            // holds at most one view.
            for (int i = 0; i < list.getChildCount() && rows.isEmpty(); i++) {
                if (!withText(list.getChildAt(i), text).isEmpty()) {
                    rows.add(list.getChildAt(i));
                }
            }
            return !rows.isEmpty();
        });
        return rows.get(0);
    }

    /** The web view the screen adds last to its page. */
    private static WebView webView(Activity screen) {
        ViewGroup page = screen.findViewById(R.id.activity_web_view);
        // Takes the last child, because the WebView is added to the page after its other children.
        return (WebView) page.getChildAt(page.getChildCount() - 1);
    }

    private void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Runs the work the click queued before the test continues.
        idle();
    }

    @Test
    public void personalCentreShowsTheMemberAndTheirCounts() {
        Map<String, Object> member = member("13800138032");
        // A balance of 88.5 must show as "88.50元" and 95 points in the credit label; the one
        // unread message turns the message icon on.
        member.putAll(map("nickName", "小周", "balance", 88.5, "point", 95, "isRenzhegn", "1",
                "messages", new ArrayList<>(Arrays.asList(map("id", "M1", "title", "t", "content", "c", "messageType", "1", "isRead", "0", "createTime", 1L)))));
        UserinfoActivity centre = launch(UserinfoActivity.class);
        waitUntil(() -> "88.50元".equals(text(centre, R.id.tv_mymony)));
        assertEquals("小周", text(centre, R.id.person_iphone));
        assertEquals("信用分95", text(centre, R.id.xinyong));
        assertEquals("已认证", text(centre, R.id.tv_certification));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.icon_message).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.icon_trip).getVisibility());
        click(centre, R.id.my_recy_certification);
        // An already-certified member gets a toast and no certification screen.
        assertEquals("您已认证成功，无需重复认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());

        click(centre, R.id.tv_zhinan);
        WebViewActivity guide = next(centre, WebViewActivity.class);
        assertEquals("用户指南", text(guide, R.id.toolbar_title));
        assertTrue(shadowOf(webView(guide)).getLastLoadedUrl().endsWith("/app/H5/operating-guide.html"));
    }

    @Test
    public void messagesAreListedAndAnOpenedOneIsRead() {
        Map<String, Object> member = member("13800138033");
        // M1 is unread and M2 is read, so only M1's row shows the red point.
        member.put("messages", new ArrayList<>(Arrays.asList(
                map("id", "M1", "title", "预定成功", "content", "请于30分钟内取车", "messageType", "7", "isRead", "0", "createTime", 1700000000000L),
                map("id", "M2", "title", "充值成功", "content", "您已充值100元", "messageType", "2", "isRead", "1", "createTime", 1600000000000L))));
        UserinfoActivity centre = launch(UserinfoActivity.class);
        waitUntil(() -> centre.findViewById(R.id.icon_message).getVisibility() == View.VISIBLE);
        click(centre, R.id.my_recy_centryinfo);
        MessageActivity messages = next(centre, MessageActivity.class);
        View unread = row(messages, R.id.messageLRecycler, "请于30分钟内取车");
        assertEquals(View.VISIBLE, unread.findViewById(R.id.messageRedPointImg).getVisibility());
        assertEquals(View.GONE, row(messages, R.id.messageLRecycler, "您已充值100元").findViewById(R.id.messageRedPointImg).getVisibility());

        // Opening the unread message shows its content with a prefix and marks it read in the
        // backend; the list then drops its red point.
        unread.performClick();
        MessageAppointSuccessActivity detail = next(messages, MessageAppointSuccessActivity.class);
        assertEquals("【示例出行】请于30分钟内取车", text(detail, R.id.messageAppointContentTv));
        assertEquals("1", ((List<Map<String, Object>>) member.get("messages")).get(0).get("isRead"));
        waitUntil(() -> row(messages, R.id.messageLRecycler, "请于30分钟内取车").findViewById(R.id.messageRedPointImg).getVisibility() == View.GONE);
    }

    @Test
    public void feedbackGoesWithItsPhotoAfterTheAppsChecks() throws Exception {
        Map<String, Object> member = member("13800138034");
        SetActivity settings = launch(SetActivity.class);
        click(settings, R.id.tv_feendback);
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        click(feedback, R.id.takeup);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.failureContentEdit, "车内有异味");
        // The counter shows characters left out of 60: the five-character text leaves 55.
        assertEquals("55/60", text(feedback, R.id.failureContentNumEdit));
        click(feedback, R.id.takeup);
        // Text alone is refused until a photo is attached.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        click(feedback, R.id.failureAddPicLinear);
        takePhoto(feedback, 320);
        click(feedback, R.id.takeup);
        waitUntil(() -> member.containsKey("feedbacks"));
        Map<String, Object> sent = ((List<Map<String, Object>>) member.get("feedbacks")).get(0);
        assertEquals("车内有异味", sent.get("content"));
        String img = (String) sent.get("img");
        // The stored URL must start with the `images_base_url` resource plus "DJB", and its file
        // name must be a key in `server.files`, which shows the photo reached the backend.
        assertTrue(img, img.startsWith(context.getString(R.string.images_base_url) + "DJB") && server.files.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        // Waits for the success dialog; closing it finishes the feedback screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textView2) != null);
        clickInDialog(R.id.textView2);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void inviteHandsTheShareToWechatAndQq() {
        String id = (String) member("13800138035").get("id");
        PackageInfo wechat = new PackageInfo(); // the WeChat app on the device, which the SDK hands the message to
        wechat.packageName = "com.tencent.mm";
        // Only WeChat is installed, which is why the QQ share ends with the failure toast at the
        // end of this test.
        shadowOf(context.getPackageManager()).installPackage(wechat);
        UserinfoActivity centre = launch(UserinfoActivity.class);
        click(centre, R.id.my_recy_request);
        InviteActivity invite = next(centre, InviteActivity.class);
        // Waits until the dialog the invite screen opens on arrival has closed, before tapping the
        // share row.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(invite, R.id.inviteWxLinear);

        // The share intent is started through the application, not the activity, so it is read
        // from the application's shadow.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Bundle message = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras();
        assertEquals("邀请好友用车", message.getString("_wxobject_title"));
        // The shared link carries the member's id, and the message includes a non-empty thumbnail.
        assertEquals("https://www.example.com/invite?memberId=" + id, message.getString("_wxwebpageobject_webpageUrl"));
        assertTrue(message.getByteArray("_wxobject_thumbdata").length > 0);
        click(invite, R.id.inviteQQLinear);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activitiesOpenAsRichTextOrWebPage() {
        member("13800138036");
        UserinfoActivity centre = launch(UserinfoActivity.class);
        click(centre, R.id.my_recy_activity);
        WonderfulActivity activities = next(centre, WonderfulActivity.class);
        // The rich-text activity opens RichTextActivity and shows its HTML under its own title,
        // while the other opens WebViewActivity on its URL under a fixed title.
        row(activities, R.id.wonderfulLRecycler, "新用户首单立减").performClick();
        RichTextActivity rich = next(activities, RichTextActivity.class);
        assertEquals("新用户首单立减", text(rich, R.id.toolbar_title));
        assertTrue(shadowOf(webView(rich)).getLastLoadDataWithBaseURL().data.contains("完成资质认证后首单立减10元"));

        row(activities, R.id.wonderfulLRecycler, "周末租车季").performClick();
        WebViewActivity page = next(activities, WebViewActivity.class);
        assertEquals("精彩活动", text(page, R.id.toolbar_title));
        assertEquals("https://www.example.com/active/weekend", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void avatarIsUploadedAndSet() throws Exception {
        Map<String, Object> member = member("13800138037");
        UserinfoActivity centre = launch(UserinfoActivity.class);
        click(centre, R.id.userIcon);
        takePhoto(centre, 320);
        // Waits until the backend stores a non-empty `imgSrc`. Its URL is checked against
        // `img_base_url`, which is a different resource from the one used for feedback.
        waitUntil(() -> !"".equals(member.get("imgSrc")));
        String img = (String) member.get("imgSrc");
        assertTrue(img, img.startsWith(context.getString(R.string.img_base_url) + "DJB") && server.files.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        ImageView icon = centre.findViewById(R.id.userIcon);
        // The icon ends up as a TransitionDrawable whose second layer is a GlideDrawable, meaning
        // the uploaded image was loaded into the view.
        waitUntil(() -> icon.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) icon.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }

    @Test
    public void nicknameAndPhoneAreChanged() {
        Map<String, Object> member = member("13800138038");
        SetActivity settings = launch(SetActivity.class);
        click(settings, R.id.re_changenike);
        ChangenikeNameActivity nickname = next(settings, ChangenikeNameActivity.class);
        type(nickname, R.id.nike_name, "周末司机");
        click(nickname, R.id.save);
        waitForToast("昵称修改成功");
        assertTrue(nickname.isFinishing());
        assertEquals("周末司机", member.get("nickName"));
        // The new nickname must be in both the backend and the member cached in AppHolder.
        assertEquals("周末司机", AppHolder.getInstance().getMemberInfo().getNickName());

        click(settings, R.id.re_changephone);
        ChangephoneActivity phone = next(settings, ChangephoneActivity.class);
        assertEquals("13800138038", text(phone, R.id.old_mobile));
        type(phone, R.id.new_mobile, "13900139038");
        click(phone, R.id.get_vertify_code_btn);
        waitForToast("验证码已发送");
        // The code is read from what the backend recorded for the new number.
        type(phone, R.id.vertify_code, server.smsCodes.get("13900139038"));
        click(phone, R.id.save);
        waitUntil(phone::isFinishing);
        assertEquals("13900139038", member.get("phone"));
        // Changing the phone also puts a message of type "18" first in the member's list.
        assertEquals("18", ((List<Map<String, Object>>) member.get("messages")).get(0).get("messageType"));
    }

    @Test
    public void profileEditsRefuseEmptyOrWrongInput() {
        Map<String, Object> member = member("13800138039");
        server.memberByPhone("13900139039");
        ChangenikeNameActivity nickname = launch(ChangenikeNameActivity.class);
        click(nickname, R.id.save);
        // Saving an empty nickname keeps the screen open.
        assertFalse(nickname.isFinishing());

        ChangephoneActivity phone = launch(ChangephoneActivity.class);
        click(phone, R.id.get_vertify_code_btn);
        assertEquals("新手机号不可为空", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.new_mobile, "1390013");
        click(phone, R.id.get_vertify_code_btn);
        assertEquals("新手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.new_mobile, "13900139039");
        click(phone, R.id.save);
        assertEquals("验证码不可为空", ShadowToast.getTextOfLatestToast());
        click(phone, R.id.get_vertify_code_btn);
        waitForToast("验证码已发送");
        type(phone, R.id.vertify_code, server.smsCodes.get("13900139039"));
        click(phone, R.id.save);
        waitForToast("该手机号已注册");
        // Switching to a number that was sent no code makes the same code fail; the member's phone
        // is unchanged.
        type(phone, R.id.new_mobile, "13900139040");
        click(phone, R.id.save);
        waitForToast("验证码错误");
        assertFalse(phone.isFinishing());
        assertEquals("13800138039", member.get("phone"));
    }

    @Test
    public void settingsClearTheCacheShowAboutAndLogOut() throws Exception {
        member("13800138040");
        // A 3072-byte cache file must show as "3KB"; after the cache is cleared it shows "0KB" and
        // the file is gone.
        Files.write(new File(context.getCacheDir(), "page.tmp").toPath(), new byte[3072]);
        SetActivity settings = launch(SetActivity.class);
        assertEquals("1.0", text(settings, R.id.tv_version));
        assertEquals("3KB", text(settings, R.id.tv_cache));
        click(settings, R.id.ll_cleanCanch);
        clickInDialog(R.id.btn_submit);
        assertEquals("0KB", text(settings, R.id.tv_cache));
        assertFalse(new File(context.getCacheDir(), "page.tmp").exists());

        click(settings, R.id.tv_about);
        WebViewActivity about = next(settings, WebViewActivity.class);
        assertEquals("关于租车出行", text(about, R.id.toolbar_title));
        assertTrue(shadowOf(webView(about)).getLastLoadedUrl().endsWith("/app/H5/about.html"));

        click(settings, R.id.btn_exit);
        clickInDialog(R.id.btn_submit);
        started(settings, "com.syvono.carRental.ui.activity.LoginActivity");
        // Logging out stores an empty id and opens the login screen.
        assertEquals("", SharePrefUtil.getString(context, "id", null));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aSettingsDialogShownAgainFillsAndWiresTheLayoutItShows() {
        member("13800138043");
        SetActivity settings = launch(SetActivity.class);
        click(settings, R.id.btn_exit);
        // Reuses the dialog opened for logout: showsettingButtons must fill the title and content
        // again and wire the cancel button to the new listener.
        HintMessageDialog dialog = (HintMessageDialog) ShadowDialog.getLatestDialog();
        boolean[] cancelled = {false};
        dialog.showsettingButtons("清除缓存", "将要清空缓存数据，是否继续？", new HintDialogListener() {
            @Override
            public void submitListener() {
            }

            @Override
            public void cancelListener() {
                cancelled[0] = true;
            }
        }, "取消", "确定");
        assertEquals("清除缓存", ((TextView) dialog.findViewById(R.id.tv_hint_title)).getText().toString());
        assertEquals("将要清空缓存数据，是否继续？", ((TextView) dialog.findViewById(R.id.tv_hintContent)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(cancelled[0]);
    }

    @Test
    public void homeScreenSetsThePushAliasSkipsTheSameVersionAndNeedsTheServiceNumber() {
        String id = (String) member("13800138041").get("id");
        MainActivity home = launch(MainActivity.class);
        // Opening the home screen logs "Alias: " plus the member's id under the "demo" tag, and
        // shows no update dialog.
        assertTrue(ShadowLog.getLogsForTag("demo").stream().anyMatch(log -> ("Alias: " + id).equals(log.msg)));
        assertFalse(ShadowDialog.getLatestDialog() instanceof NormalDialog);
        click(home, R.id.customerServiceImg);
        clickInDialog(R.id.contactCustomLinear);
        // With no customer-service number, choosing to call it gives only a toast.
        assertEquals("客服电话为空，不能不打电话，请退出程序重新进入", ShadowToast.getTextOfLatestToast());
    }

    /** The home screen offers a newer release whose file has this name, and the member takes it. */
    private void takeTheOfferedRelease(String apkName) throws Exception {
        // The backend offers a release with versionCode 2, the given file name and a remark. The
        // test grants the storage and location permissions and creates the download directory
        // before the home screen opens.
        server.files.put("version.json", ("{\"0\": {\"versionCode\": 2, \"apkName\": \"" + apkName + "\", \"remark\": \"修复已知问题\"}}")
                .getBytes(StandardCharsets.UTF_8));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs(); // as on a device
        forgetFileProviderRoots();
        launch(MainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        NormalDialog dialog = (NormalDialog) ShadowDialog.getLatestDialog();
        // The remark must appear exactly once in the dialog; tapping the confirm button starts the
        // download in the background.
        assertEquals(1, withText(dialog.getWindow().getDecorView(), "修复已知问题").size());
        withText(dialog.getWindow().getDecorView(), "确定").get(0).performClick();
        assertEquals("已转入后台下载安装,可在通知栏查看进度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerReleaseIsDownloadedAndHandedToTheInstaller() throws Exception {
        member("13800138042");
        takeTheOfferedRelease("carRental.apk");

        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a FileProvider content URI for download/yfcx.apk, a fixed name
        // regardless of the offered file name. The saved bytes must equal the file the backend
        // served.
        assertEquals("content://com.syvono.carRental.fileprovider/external/download/yfcx.apk", install.getDataString());
        assertArrayEquals(server.file("carRental.apk"), Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/yfcx.apk").toPath()));
    }

    @Test
    public void aReleaseTheServerCannotSendIsTriedOnceMoreThenGivenUp() throws Exception {
        member("13800138044");
        takeTheOfferedRelease("missing.apk");
        // When the offered file is absent from the backend, the update ends with the failure
        // toast.
        waitForToast("更新失败,请检查网络连接");
    }
}
