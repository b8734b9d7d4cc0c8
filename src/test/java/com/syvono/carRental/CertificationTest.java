package com.syvono.carRental;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ctrl.car.cloud.R;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.syvono.carRental.ui.activity.DrivingLicenceActivity;
import com.syvono.carRental.ui.activity.IdentityCardActivity;
import com.syvono.carRental.ui.activity.UserinfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: identity card and driving licence read by the OCR stand-in, then the certification. */
public class CertificationTest extends AppTest {

    /** Picks "拍照" in the screen's choice dialog and takes a shot of this width with the picker's camera. */
    static void takePhoto(AppTest test, Activity screen, int width) throws Exception {
        forgetFileProviderRoots();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView choices = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        choices.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ImageGridActivity grid = test.launch(ImageGridActivity.class, pick.intent);
        ShadowActivity.IntentForResult camera = shadowOf(grid).getNextStartedActivityForResult();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(test.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()))) {
            Bitmap.createBitmap(width, width * 2 / 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(grid).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** FileProvider keeps its roots in a static cache, which a new process (a new test, with new folders) would not have. */
    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void certifiesFromTheScannedCardAndLicence() throws Exception {
        Map<String, Object> member = member("13800138015");
        UserinfoActivity centre = launch(UserinfoActivity.class);
        waitUntil(() -> "未认证".equals(text(centre, R.id.tv_certification)));
        click(centre, R.id.my_recy_certification);
        IdentityCardActivity card = next(centre, IdentityCardActivity.class);

        click(card, R.id.idCardFaceLinear);
        takePhoto(this, card, 320);
        waitUntil(() -> "测试用户".equals(text(card, R.id.certificationNameTv)));
        assertEquals("110101199001011234", text(card, R.id.certificationIdCardNameTv));
        click(card, R.id.idCardBackLinear);
        takePhoto(this, card, 320);
        waitUntil(() -> "20150301至20350301".equals(text(card, R.id.certificationIdCardTimeTv)));
        click(card, R.id.certificationNextBtn);

        DrivingLicenceActivity licence = next(card, DrivingLicenceActivity.class);
        click(licence, R.id.dLFaceLinear);
        takePhoto(this, licence, 320);
        waitForToast("驾龄超过6个月");
        click(licence, R.id.dLBackLinear);
        takePhoto(this, licence, 320);
        waitUntil(() -> "110100123456".equals(text(licence, R.id.certificationIdCardNameTv)));
        click(licence, R.id.dLNextBtn);

        waitForToast("资质认证成功");
        started(licence, "com.syvono.carRental.ui.activity.MainActivity");
        assertEquals("1", member.get("isRenzhegn"));
        assertEquals("1", member.get("qualified"));
        assertEquals("测试用户", ((Map<?, ?>) member.get("certification")).get("trueName"));
        assertEquals("8", ((List<Map<String, Object>>) member.get("messages")).get(0).get("messageType"));
    }

    @Test
    public void asksForEachSideAndReportsAPhotoTooSmallToRead() throws Exception {
        Map<String, Object> member = member("13800138016");
        IdentityCardActivity card = launch(IdentityCardActivity.class);
        click(card, R.id.certificationNextBtn);
        assertEquals("请扫描身份证正面", ShadowToast.getTextOfLatestToast());
        click(card, R.id.idCardFaceLinear);
        takePhoto(this, card, 40);
        waitForToast("身份证识别失败");
        assertEquals("", text(card, R.id.certificationNameTv));
        click(card, R.id.idCardFaceLinear);
        takePhoto(this, card, 320);
        waitUntil(() -> "测试用户".equals(text(card, R.id.certificationNameTv)));
        click(card, R.id.certificationNextBtn);
        assertEquals("请扫描身份证反面", ShadowToast.getTextOfLatestToast());

        DrivingLicenceActivity licence = launch(DrivingLicenceActivity.class);
        click(licence, R.id.dLNextBtn);
        assertEquals("请扫描驾驶证正面", ShadowToast.getTextOfLatestToast());
        click(licence, R.id.dLFaceLinear);
        takePhoto(this, licence, 320);
        waitForToast("驾龄超过6个月");
        click(licence, R.id.dLNextBtn);
        assertEquals("请扫描驾驶证反面", ShadowToast.getTextOfLatestToast());
        click(licence, R.id.dLBackLinear);
        takePhoto(this, licence, 40);
        waitForToast("驾驶证识别失败");
        assertEquals("0", member.get("isRenzhegn"));
    }
}
