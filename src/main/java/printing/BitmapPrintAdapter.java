/*
 * Prints one bitmap through the platform print framework. onLayout saves the new attributes and
 * reports a one-page photo document. onWrite relies on those attributes: it draws the bitmap
 * centred on a PDF page, fitted or filling, and writes it to the destination.
 */
package printing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prints one bitmap as a one-page photo document, fitted or filling the page, centred.
 */
public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    public final BitmapPrinter printer;
    public final String jobName;
    public final int scaleMode;
    public final Bitmap bitmap;
    public PrintAttributes attributes;

    public BitmapPrintAdapter(BitmapPrinter printer, String jobName, int scaleMode, Bitmap bitmap) {
        this.printer = printer;
        this.jobName = jobName;
        this.scaleMode = scaleMode;
        this.bitmap = bitmap;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                         LayoutResultCallback callback, Bundle extras) {
        // Stored before the cancel check, so onWrite always uses the latest attributes.
        attributes = newAttributes;
        if (cancel.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(jobName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build();
        // The layout counts as changed only when the attributes differ from the previous ones.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                        WriteResultCallback callback) {
        PrintedPdfDocument document = new PrintedPdfDocument(printer.context, attributes);
        try {
            PdfDocument.Page page = document.startPage(1);
            RectF content = new RectF(page.getInfo().getContentRect());
            float scaleX = content.width() / bitmap.getWidth();
            float scaleY = content.height() / bitmap.getHeight();
            // Mode 2 fills the page and may crop; any other value fits the whole bitmap. For a 500
            // × 700 content area and a 1000 × 1000 bitmap, scaleX is 0.5 and scaleY is 0.7, so fit
            // uses 0.5 and fill uses 0.7.
            float scale = scaleMode == 2 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // For centring, fit leaves a 500 × 500 image, so it sits 100 below the content top;
            // fill makes it 700 × 700, so its left edge shifts by -100.
            matrix.postTranslate(content.left + (content.width() - bitmap.getWidth() * scale) / 2,
                    content.top + (content.height() - bitmap.getHeight() * scale) / 2);
            page.getCanvas().drawBitmap(bitmap, matrix, null);
            document.finishPage(page);
            // Cancellation is checked after drawing but before anything is written.
            if (cancel.isCanceled()) {
                callback.onWriteCancelled();
                return;
            }
            document.writeTo(new FileOutputStream(destination.getFileDescriptor()));
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // An IOException ends the job with its message, and finally closes the document on
            // every path.
            callback.onWriteFailed(e.getMessage());
        } finally {
            document.close();
        }
    }
}
