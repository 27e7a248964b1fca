package org.obvaren.eswp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stub server and the launcher under Robolectric, follows the
 * app to the home screen, prints the screen's texts and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        List<String> texts = new ArrayList<>();
        View screen = AppRunner.openHome("热门商品", texts).getWindow().getDecorView();
        // Gives the images the server names time to arrive before the screen is drawn.
        long end = System.currentTimeMillis() + 3000;
        // The condition turns true only once three seconds have passed.
        AppRunner.waitFor("images", () -> System.currentTimeMillis() > end);
        System.out.println("Home screen texts: " + texts);
        // Real pixels are drawn only because the class uses Robolectric's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; target/ must exist or the stream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
