/*
 * Runs the app as a guest into the game web view and sends a shareWechat URL whose params carry a
 * commodity. It then taps the poster entry and checks the poster activity through its views.
 * Helpers read a TextView, click a view and settle, decode the QR bitmap with ZXing, and look for
 * a loading dialog that is still showing.
 */
package com.ralvavan.gameapp.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.shareposter.SharePosterActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralvavan.gameapp.Device;
import com.ralvavan.gameapp.Flows;
import com.ralvavan.gameapp.webgame.GameAppLandscapeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;

import standin.ImageHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The game page shares a priced goods item (ngmall://shareWechat with a commodity): the share
 * dialog offers a poster, and the poster page shows the goods, its picture, its price and the
 * link's QR code, and shares or saves the poster.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest {

    @Test
    public void aPricedGoodsShareMakesAPosterOfItThatIsSharedAndSaved() throws Exception {
        Device.startServer();
        ImageHost host = ImageHost.start();
        String page = host.picture("/share/page.png", 150, 150, Color.ORANGE);
        String goods = host.picture("/goods/blocks.png", 540, 540, Color.GREEN);
        Device device = new Device();
        Flows.startToLogIn(device);
        device.tap("游客模式");
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 5000));

        // Besides the page's own imgUrl, the commodity object carries an id, the price 9.9 and a
        // second imgUrl for the goods picture, which the poster is expected to fetch.
        device.pageAsks("ngmall://shareWechat?params=" + Uri.encode("{\"title\":\"数学积木\",\"desc\":\"拼一拼\","
                + "\"link\":\"https://mall.example/goods/77\",\"imgUrl\":\"" + page + "\",\"popup\":true,"
                + "\"commodity\":{\"commodity_id\":\"77\",\"commodity_price\":9.9,\"imgUrl\":\"" + goods + "\"}}"));
        assertTrue(device.dialog() instanceof ShareDialog);
        // The commodity adds 生成海报 between 朋友圈 and 复制链接, next to the four entries ShareDialogTest
        // sees without one.
        assertEquals(Arrays.asList("微信好友", "朋友圈", "生成海报", "复制链接", "取消"), device.texts());

        device.tap("生成海报");
        assertTrue(device.runUntil(() -> device.top() instanceof SharePosterActivity, 5000));
        Activity poster = device.top();
        device.settle();
        // After settling, no showing dialog may still read 封面生成中..., so the poster is built before
        // its views are read.
        assertFalse(loading("封面生成中..."));
        assertEquals("数学积木", text(poster, R.id.tv_top_goods_name));
        assertEquals("9.9", text(poster, R.id.price));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.price_type).getVisibility());
        assertEquals("https://mall.example/goods/77", qrCode((ImageView) poster.findViewById(R.id.iv_qrcode)));
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_share_pic)).getDrawable());
        // Expects at least one fetch rather than exactly one, so the count does not depend on how
        // often the poster loads the picture.
        assertTrue(host.fetched("/goods/blocks.png") >= 1);

        // The share dialog stays open on the game page behind the poster, so the poster's own
        // views are tapped.
        tap(device, poster, R.id.ll_post_share_session);
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());

        tap(device, poster, R.id.ll_share_post_cover);
        // Saving first asks for the storage permission; the toast and the gallery count follow
        // only after answerPermission grants it.
        assertTrue(Arrays.asList(device.pendingPermission().requestedPermissions).contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        device.answerPermission(true);
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Gallery.picturesSaved());

        tap(device, poster, R.id.iv_close_page);
        assertTrue(device.runUntil(() -> device.top() instanceof GameAppLandscapeWebViewActivity, 2000));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Device device, Activity activity, int id) {
        // Clicks the view directly rather than through Device.tap, then settles so posted work and
        // started activities run before the next assertion.
        activity.findViewById(id).performClick();
        device.settle();
    }

    /** What the QR code that the image view shows reads. */
    private static String qrCode(ImageView view) throws Exception {
        // Assumes the view holds a BitmapDrawable; getPixels fills ARGB ints row by row with the
        // bitmap width as stride, which is the layout RGBLuminanceSource reads.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // PURE_BARCODE tells the reader that the image holds only the code, so it skips locating
        // it; a bitmap with no readable code makes decode throw.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static boolean loading(String text) {
        // Robolectric lists dismissed dialogs too, so isShowing keeps only those still up; the
        // null check skips dialogs, such as the share dialog, that have no loading_title view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.loading_title) != null
                    && text.equals(((TextView) dialog.findViewById(R.id.loading_title)).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
