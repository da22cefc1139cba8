/*
 * Shows a dialog with six one-character boxes for an SMS code, a phone-number label, an error
 * label and a countdown that starts at 60. The constructor sets up the window, looks up the views
 * in initView, then starts the countdown, which re-posts itself through myHandler once a second
 * until it passes zero. Typing a character moves focus to the next box, and deleting from an empty
 * box moves focus back. Any change to the sixth box clicks the confirm view 200 ms later, running
 * whatever listener setSureClickListener installed. Callers read the code with getInputString and
 * reset the boxes with clearInput.
 */
package com.wallet.speedpay.component.sms_input_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wallet.speedpay.R;

public class SmsInputCustomDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * The six code boxes in on-screen order; getInputString and the focus chain in initView both
     * rely on this order.
     */
    private EditText num_in1_et;
    private EditText num_in2_et;
    private EditText num_in3_et;
    private EditText num_in4_et;
    private EditText num_in5_et;
    private EditText num_in6_et;

    private TextView tv_mobile;
    private TextView tv_count;
    private TextView tv_error;
    private View tv_dialog_sure;

    /**
     * Decremented on each countdown tick and never reset, so the countdown runs once per dialog
     * instance.
     */
    private int countDownSecond = 60;

    private Handler myHandler;

    public SmsInputCustomDialog(Context context) {
        super(context);
        this.context = context;

        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.sms_input_dialog);
        setCanceledOnTouchOutside(false);
        initView();

        // The handler is created after initView but before the first countDown call, because
        // countDown needs both tv_count and this handler.
        myHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // What value 1 marks the countdown tick; the cancel and dismiss listeners remove
                // pending ticks by the same value.
                if (msg.what == 1) {
                    countDown();
                }
            }
        };

        // Both cancel and dismiss drop any pending tick, so no countdown message runs after the
        // dialog closes.
        setOnCancelListener(new OnCancelListener() {


            @Override
            public void onCancel(DialogInterface dialog) {
                myHandler.removeMessages(1);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                myHandler.removeMessages(1);
            }
        });

        countDown();
    }


    private void countDown() {

        // The post-decrement shows the current value first: 60, 59 and so on down to 0 appear one
        // second apart. The call that reads -1 hides the label and posts no further tick.
        int second = countDownSecond--;

        if (second < 0) {
            tv_count.setVisibility(View.GONE);
        } else {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("" + second);
            Message message = myHandler.obtainMessage();
            message.what = 1;
            myHandler.sendMessageDelayed(message, 1000);
        }

    }

    private void initView() {
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_count = findViewById(R.id.tv_count);

        tv_error = findViewById(R.id.tv_error);


        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);

        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);

        num_in1_et = findViewById(R.id.num_in1_et);
        num_in2_et = findViewById(R.id.num_in2_et);
        num_in3_et = findViewById(R.id.num_in3_et);
        num_in4_et = findViewById(R.id.num_in4_et);
        num_in5_et = findViewById(R.id.num_in5_et);
        num_in6_et = findViewById(R.id.num_in6_et);


        // Boxes one to five move focus forward to the next box on input. Boxes two to six also get
        // a key listener that steps focus back to the previous box.
        num_in1_et.addTextChangedListener(new TextChangeLister(num_in1_et, num_in2_et));

        num_in2_et.setOnKeyListener(new MyOnKeyListenr(num_in1_et, num_in2_et));
        num_in2_et.addTextChangedListener(new TextChangeLister(num_in2_et, num_in3_et));

        num_in3_et.setOnKeyListener(new MyOnKeyListenr(num_in2_et, num_in3_et));
        num_in3_et.addTextChangedListener(new TextChangeLister(num_in3_et, num_in4_et));

        num_in4_et.setOnKeyListener(new MyOnKeyListenr(num_in3_et, num_in4_et));
        num_in4_et.addTextChangedListener(new TextChangeLister(num_in4_et, num_in5_et));

        num_in5_et.setOnKeyListener(new MyOnKeyListenr(num_in4_et, num_in5_et));
        num_in5_et.addTextChangedListener(new TextChangeLister(num_in5_et, num_in6_et));

        num_in6_et.setOnKeyListener(new MyOnKeyListenr(num_in5_et, num_in6_et));
        num_in6_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This runs on every change to the last box, deletion included, and performs the
                // confirm click 200 ms after the edit.
                tv_dialog_sure.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_dialog_sure.performClick();
                    }
                },200);
            }
        });

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_dialog_cancel) {
            dismiss();
        }

    }


    /**
     * Sets the action run both by a tap on confirm and by the automatic click from the sixth box.
     */
    public void setSureClickListener(View.OnClickListener listener) {
        tv_dialog_sure.setOnClickListener(listener);
    }

    /**
     * Empty boxes add nothing, so a partly filled code gives a shorter string with no gaps.
     */
    public String getInputString() {
        return num_in1_et.getText().toString()
                + num_in2_et.getText().toString()
                + num_in3_et.getText().toString()
                + num_in4_et.getText().toString()
                + num_in5_et.getText().toString()
                + num_in6_et.getText().toString();
    }

    public EditText getFirstInputView() {
        return num_in1_et;
    }

    public void setMobile(String mobile) {
        tv_mobile.setText(mobile);
    }

    public void setError(String error) {

        tv_error.setText(error);

    }
    /**
     * Clearing text reports zero characters inserted to the watchers, so focus does not jump
     * between boxes; focus then returns to the first box.
     */
    public void clearInput() {
        num_in1_et.setText("");
        num_in2_et.setText("");
        num_in3_et.setText("");
        num_in4_et.setText("");
        num_in5_et.setText("");
        num_in6_et.setText("");
        num_in1_et.requestFocus();
    }

    class MyOnKeyListenr implements View.OnKeyListener {

        private EditText upDt;
        private EditText thisDt;

        public MyOnKeyListenr(EditText upDt, EditText thisDt) {
            this.upDt = upDt;
            this.thisDt = thisDt;
        }

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            Log.i("键盘监控", "view:" + view + "   i:" + i + "   keyEvent:" + keyEvent.toString());
            // Acts only on the key-down of DEL while this box is empty, so a deletion that still
            // removes a character stays in this box. Returning false lets the key continue to
            // normal handling.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    if (upDt != null) {
                        if (thisDt.getText().toString().isEmpty()) {
                            thisDt.clearFocus();
                            upDt.requestFocus();
                        }
                    }
                }
            }
            return false;
        }
    }

    class TextChangeLister implements TextWatcher {

        private EditText thisEt;
        private EditText newxtEt;

        public TextChangeLister(EditText thisEt, EditText newxtEt) {
            this.thisEt = thisEt;
            this.newxtEt = newxtEt;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // i1 is the number of characters replaced and i2 the number inserted. Only a single
            // character inserted without replacing anything advances focus; replacing a character
            // or pasting several does not.
            if (i1 == 0 && i2 == 1) {
                thisEt.clearFocus();
                newxtEt.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
