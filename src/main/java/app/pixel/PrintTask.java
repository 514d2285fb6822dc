/*
 * A Runnable with two jobs, chosen by the constructor that built it. Built from
 * ReviewYearActivity, it renders the activity's content view into a bitmap and sends it to the
 * Android print service, but only when the print flag is set and the activity is still alive.
 * Built from SwipeDismissBehavior, it keeps the behavior's drag helper settling by reposting
 * itself on the view's next animation frame until settling ends.
 */
package app.pixel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import com.apsterix.apppixel.ReviewYearActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragHelper;

import printing.BitmapPrintAdapter;
import printing.BitmapPrinter;

import viewcompat.ViewPoster;

public final class PrintTask implements Runnable {
    public final int kind;
    /**
     * Holds the activity or the behavior, depending on kind. payload holds the year string or the
     * view to post on.
     */
    public final Object target;
    public final boolean print;
    public final Object payload;

    public PrintTask(ReviewYearActivity context, boolean print, String year) {
        kind = 0;
        this.target = context;
        this.print = print;
        this.payload = year;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (print) {
                    ReviewYearActivity activity = (ReviewYearActivity) target;
                    String year = (String) payload;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        BitmapPrinter printer = new BitmapPrinter(activity);
                        printer.scaleMode = 1;
                        // The job name is the year followed by a fixed suffix.
                        String jobName = year + "inpixel";
                        View decorView = activity.getWindow().getDecorView();
                        View yearCardPrint = decorView.findViewById(android.R.id.content);

                        // The bitmap takes the view's current laid-out size. Bitmap.createBitmap
                        // rejects a zero width or height, so this must run after layout.
                        int width = yearCardPrint.getWidth();
                        int height = yearCardPrint.getHeight();
                        Bitmap.Config config = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                        Canvas canvas = new Canvas(bitmap);
                        // draw paints the whole view tree onto the bitmap through the canvas.
                        yearCardPrint.draw(canvas);

                        if (bitmap != null) {
                            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                            // Portrait when the bitmap is no wider than it is tall, so a square
                            // counts as portrait.
                            PrintAttributes attributes = new PrintAttributes.Builder()
                                    .setMediaSize(bitmap.getWidth() <= bitmap.getHeight() ? PrintAttributes.MediaSize.UNKNOWN_PORTRAIT : PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR).build();

                            // The adapter receives the printer, the job name, the printer's scale
                            // mode set above, and the captured bitmap.
                            printManager.print(jobName,  new BitmapPrintAdapter(printer, jobName, printer.scaleMode, bitmap), attributes);
                        }
                    } else {
                        // Reached when the activity is finishing or destroyed, so nothing is drawn
                        // from its window.
                        Toast.makeText(activity.getApplicationContext(), "Could Not Print", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                DragHelper dragHelper = ((SwipeDismissBehavior) target).viewDragHelper;
                // As long as continueSettling reports more motion, the task posts itself for the
                // next frame. The loop ends when it returns false or the helper is null.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) payload;
                    ViewPoster.postOnAnimation(view, this);
                    return;
                }
                return;
        }
    }
    /**
     * The flag is stored in print, but only the kind 0 branch reads it.
     */
    public PrintTask(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 1;
        this.target = swipeDismissBehavior;
        this.payload = view;
        this.print = z;
    }
}
