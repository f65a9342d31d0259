/*
 * Shows a tip picker pinned near the top of the screen with the soft keyboard up. Four preset rows
 * set the tip to 100, 500, 1000 or 5000 coins, and a custom field sets it to the typed number.
 * tipAmount is the single shared selection: the rows, the text watcher and applyCustomAmount
 * overwrite it, the Send button reads it, and setupSelectedTipUI redraws the indicators to match.
 * On Send, a tip of at least 50 is checked against the broadcast presenter's coin balance; if the
 * balance covers it, the tip is recorded as a debit and a gift spend and an animation plays.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

import java.util.Objects;

public class InputDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public RelativeLayout row1, row2, row3, row4, enterCoinRow;
    public ImageView firstTipSelected, secondTipSelected, thirdTipSelected, fourthTipSelected, customTipSelected;
    public TextView sendTipHeader, btnCancel, btnSend, fiftyCoins, oneHundredCoins, twoHundredCoins, fiveCoins;
    public EditText customTipEdit;
    /**
     * Last chosen tip in coins; onCreate ends with applyCustomAmount, which replaces this initial
     * 100 with the parse of the custom field's text.
     */
    public int tipAmount = 100;
    public SendTipCallback callback;
    /**
     * Read in onCreate for the header and on Send for the transaction, so it has to be set before
     * the dialog is first shown.
     */
    public String userName = "User";

    public InputDialog(@NonNull Activity activity) {
        super(activity, R.style.Theme_Transparent);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_send_tip);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window at the top, 40 px down, and clears the dim flag so the broadcast
        // behind stays fully visible.
        params.gravity = Gravity.TOP;
        params.y = 40;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        sendTipHeader = findViewById(R.id.send_tip_header);
        btnCancel = findViewById(R.id.btn_cancel);
        btnSend = findViewById(R.id.btn_send);
        fiftyCoins = findViewById(R.id.fifty_coins);
        oneHundredCoins = findViewById(R.id.one_hundred_coins);
        twoHundredCoins = findViewById(R.id.two_hundred_coins);
        fiveCoins = findViewById(R.id.five_hundred_coins);
        // The four preset labels show the same amounts that the matching row clicks assign in
        // onClick.
        fiftyCoins.setText("100 " + activity.getResources().getString(R.string.coin));
        oneHundredCoins.setText("500 " + activity.getResources().getString(R.string.coin));
        twoHundredCoins.setText("1000 " + activity.getResources().getString(R.string.coin));
        fiveCoins.setText("5000 " + activity.getResources().getString(R.string.coin));
        row1 = findViewById(R.id.row_1);
        row2 = findViewById(R.id.row_2);
        row3 = findViewById(R.id.row_3);
        row4 = findViewById(R.id.row_4);
        firstTipSelected = findViewById(R.id.first_tip_selected);
        secondTipSelected = findViewById(R.id.second_tip_selected);
        thirdTipSelected = findViewById(R.id.third_tip_selected);
        fourthTipSelected = findViewById(R.id.fourth_tip_selected);
        customTipSelected = findViewById(R.id.custom_tip_selected);
        enterCoinRow = findViewById(R.id.enter_coin_rl);
        customTipEdit = findViewById(R.id.custom_tip_edittext);
        customTipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every edit re-parses the whole field. Empty or non-numeric text sets the tip to 0
            // and clears the field, and the custom indicator is selected either way.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    tipAmount = Integer.parseInt(customTipEdit.getText().toString());
                } catch (NumberFormatException e) {
                    tipAmount = 0;
                    customTipEdit.getText().clear();
                    e.printStackTrace();
                }
                setupSelectedTipUI(5);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customTipEdit.setOnEditorActionListener(new CustomTipEditorListener());
        btnSend.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        row1.setOnClickListener(this);
        row2.setOnClickListener(this);
        row3.setOnClickListener(this);
        row4.setOnClickListener(this);
        row4.setOnClickListener(this);
        enterCoinRow.setOnClickListener(this);
        // Uses userName as it is at this point; changing it later does not update the header.
        sendTipHeader.setText(String.format(getContext().getResources().getString(R.string.send_tip_to_user), userName));
        applyCustomAmount();
    }

    /**
     * Selects the custom option: it focuses the field, forces the keyboard open and reads the
     * field as the tip, using 0 when the field is empty or not a number, just as the text watcher
     * does. It throws if the input method service is unavailable.
     */
    public final void applyCustomAmount() {
        //Show custom amount
        customTipEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(inputManager).showSoftInput(customTipEdit, InputMethodManager.SHOW_FORCED);
        try {
            tipAmount = Integer.parseInt(customTipEdit.getText().toString());
        } catch (NumberFormatException e) {
            tipAmount = 0;
            customTipEdit.getText().clear();
            e.printStackTrace();
        }
        setupSelectedTipUI(5);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Resource ids are compared directly in the switch, which is why the NonConstantResourceId
        // lint warning is suppressed.
        switch (v.getId()) {
            case R.id.btn_cancel:
                hideKeyboard();
                dismiss();
                break;
            case R.id.btn_send:
                hideKeyboard();
                // 50 coins is the minimum tip. Smaller amounts, including 0 from an empty custom
                // field, show an error through the callback's activity and record nothing.
                if (tipAmount < 50) {
                    String msg = getContext().getResources().getString(R.string.please_enter_bigger_20);
                    ((LiveBroadcastActivity.TipCallbackImpl) callback).activity.showError(msg);
                } else {
                    LiveBroadcastActivity.TipCallbackImpl tipCallback = (LiveBroadcastActivity.TipCallbackImpl) callback;
                    LiveBroadcastPresenter presenter = tipCallback.activity.presenter;
                    // A tip is recorded only when the current balance covers it: first a DEBIT
                    // transaction, then a gift spend tagged its_a_tip for the callback's receiver,
                    // broadcast and position.
                    if (presenter.getCoinBalanceAmount() >= tipAmount) {
                        presenter.recordCoinTransaction(tipAmount, "DEBIT", "Sent " + tipAmount + " coins for tip", Boolean.TRUE, userName);
                        presenter.recordGiftSpend(tipCallback.receiverId, tipCallback.broadcastId, tipAmount, "its_a_tip", false, 2, tipCallback.position);
                        LiveBroadcastView view = presenter.view;
                        // The presenter's view may be null; then the animation and gold count
                        // refresh are skipped, although the spend is already recorded.
                        if (view != null) {
                            view.playLottie(R.raw.send_tip_anim, 0);
                            presenter.view.updateGoldCount();
                        }
                    } else {
                        // When the balance is too low, the wallet message with the formatted
                        // amount is shown instead and nothing is recorded.
                        LiveBroadcastView view = presenter.view;
                        if (view != null) {
                            view.showWalletMessage(presenter.activity.getResources().getString(R.string.empty_wallet_broadcast_tip_msg, presenter.formatCoins(tipAmount)));
                        }
                    }
                }
                // The dialog closes after every Send, whether the tip was recorded, was under the
                // minimum or lacked coins.
                dismiss();
                break;
            // Preset rows set a fixed amount, highlight indicators 1 to 4 and hide the keyboard,
            // which also takes focus off the custom field.
            case R.id.row_1:
                tipAmount = 100;
                setupSelectedTipUI(1);
                hideKeyboard();
                break;
            case R.id.row_2:
                tipAmount = 500;
                setupSelectedTipUI(2);
                hideKeyboard();
                break;
            case R.id.row_3:
                tipAmount = 1000;
                setupSelectedTipUI(3);
                hideKeyboard();
                break;
            case R.id.row_4:
                tipAmount = 5000;
                setupSelectedTipUI(4);
                hideKeyboard();
                break;
            case R.id.enter_coin_rl:
                applyCustomAmount();
                break;
        }
    }

    /**
     * Hides the keyboard only when the dialog has a focused view to take a window token from, but
     * always clears the custom field's focus.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder binder = getCurrentFocus().getWindowToken();
            Objects.requireNonNull(inputManager).hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        customTipEdit.clearFocus();
    }

    /**
     * Resets all four presets to the red border and the custom option to the white border, then
     * fills only the one picked: 1 to 4 are the presets and 5 is the custom field. Any other
     * number leaves none filled.
     */
    public void setupSelectedTipUI(int tipSelected) {
        firstTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_border_red));
        secondTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_border_red));
        thirdTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_border_red));
        fourthTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_border_red));
        customTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_border_white));
        switch (tipSelected) {
            case 5:
                customTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_white_btn));
                break;
            case 4:
                fourthTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_red_btn));
                break;
            case 3:
                thirdTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_red_btn));
                break;
            case 2:
                secondTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_red_btn));
                break;
            case 1:
                firstTipSelected.setImageDrawable(activity.getDrawable(R.drawable.live_red_btn));
                break;
        }
    }

    /**
     * Must receive a LiveBroadcastActivity.TipCallbackImpl before Send is pressed, because onClick
     * casts the callback to that type and reads its fields.
     */
    public void setCallbackListener(SendTipCallback callback) {
        this.callback = callback;
    }

    /**
     * Declares no methods; onClick reaches the activity, receiver, broadcast and position through
     * the concrete TipCallbackImpl fields.
     */
    public interface SendTipCallback {
    }
}
