package com.jalribex.pk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The start command (see README): launches the launcher activity with the app's Application, lets the
 * main looper run the start-up work, prints the texts on screen and saves target/start-screen.png.
 * Its name keeps it out of the normal `mvn test`; run it with `mvn test -Dtest=StartApp`.
 * The picture is drawn from the laid-out views (boxes, colours, texts), since Robolectric's own
 * rendering is not available on every machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Intent launch = getLauncherIntent();
        // The activity class comes from the launcher intent, so the run follows whatever the
        // manifest declares as launcher.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The size comes from the w411dp-h891dp qualifiers. TYPE_INT_RGB has no alpha, so the
        // white fill below is the background under every view.
        BufferedImage image = new BufferedImage(screen.getWidth(), screen.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        System.out.println("== " + activity.getClass().getSimpleName());
        draw(g, screen, 0, 0);
        // Each dialog still showing dims everything drawn so far with black at alpha 110 of 255,
        // then its window is drawn centred. Later dialogs cover earlier ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View window = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            g.setColor(new Color(0, 0, 0, 110));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.setColor(Color.WHITE);
            // Centred in the image: for a 1000-pixel-wide image and an 800-pixel window, left is
            // (1000 - 800) / 2 = 100.
            int left = (image.getWidth() - window.getWidth()) / 2, top = (image.getHeight() - window.getHeight()) / 2;
            g.fillRect(left, top, window.getWidth(), window.getHeight());
            draw(g, window, left, top);
        }
        File out = new File("target/start-screen.png");
        ImageIO.write(image, "png", out);
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static android.content.Intent getLauncherIntent() {
        return org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void draw(Graphics2D g, View view, int x, int y) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        int w = view.getWidth(), h = view.getHeight();
        if (view instanceof CardView) {
            // A card takes the default colour of its background colour list. The border is drawn
            // at w - 1 and h - 1 so it stays inside the w by h box.
            fill(g, ((CardView) view).getCardBackgroundColor().getDefaultColor(), x, y, w, h);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(x, y, w - 1, h - 1);
        } else if (view.getBackground() instanceof ColorDrawable) {
            fill(g, ((ColorDrawable) view.getBackground()).getColor(), x, y, w, h);
        }
        // Images are stood for by a grey oval; the drawable itself is not painted.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            g.setColor(Color.GRAY);
            g.fillOval(x, y, w, h);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            System.out.println(text.getText());
            g.setColor(new Color(text.getCurrentTextColor(), true));
            g.setFont(g.getFont().deriveFont(text.getTextSize()));
            // The baseline is approximated as the vertical middle plus a third of the text size.
            // For h = 48 and size 30 it sits at y + 24 + 10.
            g.drawString(text.getText().toString(), x + text.getPaddingLeft(), y + h / 2 + (int) text.getTextSize() / 3);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Child positions are relative to the parent and shifted by its scroll, so
                // scrolled content lands where it appears on screen.
                draw(g, child, x + child.getLeft() - group.getScrollX(), y + child.getTop() - group.getScrollY());
            }
        }
    }

    private static void fill(Graphics2D g, int argb, int x, int y, int w, int h) {
        // The true flag keeps the alpha byte of the Android colour instead of forcing it opaque.
        g.setColor(new Color(argb, true));
        g.fillRect(x, y, w, h);
    }
}
