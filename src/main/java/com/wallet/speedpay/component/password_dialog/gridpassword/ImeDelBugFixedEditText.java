/*
 * Wraps the input connection handed to the keyboard. A request to delete exactly one character
 * before the cursor is replayed as a DEL key down and up. Every other deleteSurroundingText call,
 * and every other connection method, passes to the wrapped connection unchanged.
 */
package com.wallet.speedpay.component.password_dialog.gridpassword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * An EditText whose one-character backspace always arrives as a KEYCODE_DEL key press. Some soft
 * keyboards delete through deleteSurroundingText instead, which key listeners never see.
 */
public class ImeDelBugFixedEditText extends EditText {

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Passes a missing connection through rather than wrapping null.
        if (connection == null) {
            return null;
        }
        // The true flag makes the wrapper mutable, so its target connection could later be
        // replaced with setTarget.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0) {
                    // && skips ACTION_UP when the down event is not sent, and the result tells the
                    // keyboard whether both went through. A call such as (2, 0) falls to the super
                    // call instead.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
