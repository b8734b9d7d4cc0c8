/*
 * Walks a member through identity-card and driving-licence scanning on the real certification
 * screens, with each photo taken at a given size. A 320 photo is read and fills the fields, while
 * a 40 photo fails recognition. A full pass certifies the member on the server, and the second
 * test shows that each next button is refused until the side it needs has been read. The native
 * graphics mode gives the photos real bitmap data.
 */
package com.syvono.carRental;


import com.ctrl.car.cloud.R;
import com.syvono.carRental.ui.activity.DrivingLicenceActivity;
import com.syvono.carRental.ui.activity.IdentityCardActivity;
import com.syvono.carRental.ui.activity.UserinfoActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Identity card and driving licence read by the OCR stand-in, then the certification. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationTest extends AppTest {



    @Test
    public void certifiesFromTheScannedCardAndLicence() throws Exception {
        // The member map is the live server record, read at the end to check what certification
        // stored.
        Map<String, Object> member = member("13800138015");
        UserinfoActivity centre = launch(UserinfoActivity.class);
        // The personal centre first shows the member as uncertified, and its certification row
        // opens the identity-card screen.
        waitUntil(() -> "未认证".equals(text(centre, R.id.tv_certification)));
        click(centre, R.id.my_recy_certification);
        IdentityCardActivity card = next(centre, IdentityCardActivity.class);

        click(card, R.id.idCardFaceLinear);
        takePhoto(card, 320);
        waitUntil(() -> "测试用户".equals(text(card, R.id.certificationNameTv)));
        assertEquals("110101199001011234", text(card, R.id.certificationIdCardNameTv));
        click(card, R.id.idCardBackLinear);
        takePhoto(card, 320);
        waitUntil(() -> "20150301至20350301".equals(text(card, R.id.certificationIdCardTimeTv)));
        click(card, R.id.certificationNextBtn);

        DrivingLicenceActivity licence = next(card, DrivingLicenceActivity.class);
        click(licence, R.id.dLFaceLinear);
        takePhoto(licence, 320);
        // Reading the licence front already reports the driving experience in a toast.
        waitForToast("驾龄超过6个月");
        click(licence, R.id.dLBackLinear);
        takePhoto(licence, 320);
        waitUntil(() -> "110100123456".equals(text(licence, R.id.certificationIdCardNameTv)));
        click(licence, R.id.dLNextBtn);

        // Success returns to the main screen. The server then has the certification and
        // qualification flags set, the true name stored, and a first message of type "8".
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
        // Pressing next before any scan is refused with a toast.
        click(card, R.id.certificationNextBtn);
        assertEquals("请扫描身份证正面", ShadowToast.getTextOfLatestToast());
        click(card, R.id.idCardFaceLinear);
        takePhoto(card, 40);
        waitForToast("身份证识别失败");
        // A failed read leaves the name empty, so next still asks for the front side.
        assertEquals("", text(card, R.id.certificationNameTv));
        click(card, R.id.certificationNextBtn);
        assertEquals("请扫描身份证正面", ShadowToast.getTextOfLatestToast());
        click(card, R.id.idCardFaceLinear);
        takePhoto(card, 320);
        waitUntil(() -> "测试用户".equals(text(card, R.id.certificationNameTv)));
        click(card, R.id.certificationNextBtn);
        assertEquals("请扫描身份证反面", ShadowToast.getTextOfLatestToast());

        // The licence screen is opened on its own here and applies the same order of front, then
        // back.
        DrivingLicenceActivity licence = launch(DrivingLicenceActivity.class);
        click(licence, R.id.dLNextBtn);
        assertEquals("请扫描驾驶证正面", ShadowToast.getTextOfLatestToast());
        click(licence, R.id.dLFaceLinear);
        takePhoto(licence, 320);
        waitForToast("驾龄超过6个月");
        click(licence, R.id.dLNextBtn);
        assertEquals("请扫描驾驶证反面", ShadowToast.getTextOfLatestToast());
        click(licence, R.id.dLBackLinear);
        takePhoto(licence, 40);
        waitForToast("驾驶证识别失败");
        click(licence, R.id.dLNextBtn);
        assertEquals("请扫描驾驶证反面", ShadowToast.getTextOfLatestToast());
        // Failed and partial scans never certify the member.
        assertEquals("0", member.get("isRenzhegn"));
    }
}
