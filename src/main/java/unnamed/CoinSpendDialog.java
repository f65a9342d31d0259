package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * Asks before a live broadcast is watched for coins; priceView shows the price a minute.
 */
public class CoinSpendDialog extends android.app.Dialog implements View.OnClickListener {

    /**
     * Told when the user agrees to pay.
     */
    public interface Callback {
        void onConfirm();
    }

    public Callback callback;
    public TextView priceView;

    public CoinSpendDialog(Activity activity) {
        super(activity);
        // Created here, so priceView can be set right after show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android needs requestWindowFeature before setContentView and throws otherwise, so these
        // two keep this order.
        setContentView(R.layout.popup_coin_spend);
        priceView = findViewById(R.id.coin_spend_price);
        findViewById(R.id.coin_spend_cancel).setOnClickListener(this);
        findViewById(R.id.coin_spend_confirm).setOnClickListener(this);
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Either button dismisses the dialog first. Only confirm with a callback set reaches
        // onConfirm, so cancel works without a callback.
        dismiss();
        if (view.getId() == R.id.coin_spend_confirm && callback != null) {
            callback.onConfirm();
        }
    }
}
