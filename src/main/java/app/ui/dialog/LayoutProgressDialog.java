/*
 * Progress dialog that, when created, shows either a caller-given layout or a default one, then
 * sizes its window to wrap that content.
 */
package app.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

public final class LayoutProgressDialog extends ProgressDialog {
    public final int layoutRes;

    public LayoutProgressDialog(Context context) {
        // progress dialog theme
        super(context, 2132018019);
        // -1 marks that no custom layout was given, so onCreate falls back to the default layout.
        this.layoutRes = -1;
    }

    /**
     * layoutRes must be a layout resource id; passing -1 behaves exactly like the one-argument
     * constructor.
     */
    public LayoutProgressDialog(Context context, int layoutRes) {
        super(context, 2132018019);
        this.layoutRes = layoutRes;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = this.layoutRes;
        if (i != -1) {
            setContentView(i);
        } else {
            // default progress layout
            setContentView(2131558792);
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // WRAP_CONTENT makes the window fit its content; setAttributes is needed to apply the
        // edited params.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}
