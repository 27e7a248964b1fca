/*
 * Robolectric test of picking a product image. A generated PNG is served through the shadow
 * ContentResolver, the owner opens the add-product form and taps the image field, and the picker's
 * result is answered with that content Uri. The test then waits until the first image row in the
 * field shows a bitmap of the picture's size.
 */
package org.obvaren.eswp;

import static org.obvaren.eswp.ShopDashboardTest.click;
import static org.obvaren.eswp.ShopDashboardTest.waitText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.activity.ActivityAddProduct;
import com.activity.ActivityProductManageNew;

/** Image uploads: a picked image goes to the server and shows from the address that it answers. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Test
    public void pickedProductImageIsUploadedAndShown() throws Exception {
        // a picture of a size that no other image here has, which tells it apart where it shows
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A black 37 by 23 PNG, kept in memory.
        ImageIO.write(new BufferedImage(37, 23, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://org.obvaren.eswp.test/picked.png");
        // Registers the bytes under the Uri, so the app's reads of it through the ContentResolver
        // get this PNG.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        AppRunner.login("13800000002", "654321");
        ActivityProductManageNew manage = AppRunner.launch(ActivityProductManageNew.class, AppRunner.intent(ActivityProductManageNew.class));
        click(manage.findViewById(R.id.add_product));
        ActivityAddProduct add = AppRunner.follow(manage, ActivityAddProduct.class);
        waitText(add, "商品图片");
        click(imageField(add).findViewById(R.id.img_add_detail));
        // The tap starts a screen for a result; the test answers that same intent with RESULT_OK
        // and the Uri as its data.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));

        AppRunner.waitFor("the uploaded image", () -> {
            RecyclerView images = imageField(add).findViewById(R.id.rv_image);
            // The list may still be empty, or its image not yet a bitmap; either case keeps the
            // wait going.
            Drawable shown = images.getChildCount() == 0 ? null
                    : ((ImageView) images.getChildAt(0).findViewById(R.id.imageview_item)).getDrawable();
            Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
            return bitmap != null && bitmap.getWidth() == 37 && bitmap.getHeight() == 23;
        });
    }

    /** The form's row of the product images. */
    private static View imageField(Activity form) {
        ArrayList<View> titles = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT gathers views whose text contains the title; the first one is taken
        // and climbed up to the llimage row.
        form.getWindow().getDecorView().findViewsWithText(titles, "商品图片", View.FIND_VIEWS_WITH_TEXT);
        View row = titles.get(0);
        while (row.getId() != R.id.llimage) {
            row = (View) row.getParent();
        }
        return row;
    }
}
