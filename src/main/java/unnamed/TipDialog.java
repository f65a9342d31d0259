/*
 * Shows a timed discount offer dialog and routes a tap on its price or bottom banner into a coin
 * plan purchase. setSecond starts a CountDownTimer whose ticks feed updateTimer, which writes
 * minutes and seconds into four digit views looked up in onCreate; when it finishes, the dialog
 * dismisses itself and shows zeros. onClick cancels that timer, so setSecond must have run before
 * any of the three click targets is tapped, and the purchase path requires callbackListener to be
 * a DiscountCallback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
import com.suresh.innapp_purches.InnAppSdk;

public class TipDialog extends Dialog implements View.OnClickListener {
   public Activity activity;
   public ImageView closeView;
   public TextView goldNeededTv;
   public TextView priceTv;
   public Button percentDiscountBtn;
   public RelativeLayout bottomRedView;
   public TextView firstDigitTv;
   public TextView secondDigitTv;
   public TextView thirdDigitTv;
   public TextView fourthDigitTv;
   /**
    * These defaults are read only in onCreate, so changing them later does not update the shown
    * views.
    */
   public String goldAmount = "99";
   public String price = "0.99$";
   public String discountText = "60% Off";
   public CountDownTimer countDownTimer;
   public DialogCallback callbackListener;

   public TipDialog(Activity activity)
   {
      super(activity, R.style.Theme_Transparent);
      this.activity = activity;
   }

   /**
    * Static bridge the anonymous timer calls to reach the private digit setter.
    */
   public static void updateTimer(TipDialog dialog, int seconds) {
      dialog.setTimerValueToTv(seconds);
   }

   // Shows the remaining minutes and seconds as four single digits; whole hours are dropped.
   private void setTimerValueToTv(int seconds) {
      Log.d("Discounted Gold Timer", "Remaining Time: " + seconds);
      // Example: 3725 seconds drops 3600, leaving 125, which gives minutes 2 and seconds 5, shown
      // as 0, 2, 0, 5; minutes stay below 60, so two digits suffice.
      int wholeHours = seconds / 3600 * 3600;
      seconds -= wholeHours;
      int minutes = seconds / 60;
      seconds -= minutes * 60;
      TextView digitView = this.firstDigitTv;
      StringBuilder firstDigit = new StringBuilder();
      firstDigit.append(String.valueOf(minutes / 10));
      firstDigit.append("");
      digitView.setText(firstDigit.toString());
      digitView = this.secondDigitTv;
      StringBuilder secondDigit = new StringBuilder();
      secondDigit.append(String.valueOf(minutes % 10));
      secondDigit.append("");
      digitView.setText(secondDigit.toString());
      digitView = this.thirdDigitTv;
      StringBuilder thirdDigit = new StringBuilder();
      thirdDigit.append(String.valueOf(seconds / 10));
      thirdDigit.append("");
      digitView.setText(thirdDigit.toString());
      digitView = this.fourthDigitTv;
      StringBuilder fourthDigit = new StringBuilder();
      fourthDigit.append(String.valueOf(seconds % 10));
      fourthDigit.append("");
      digitView.setText(fourthDigit.toString());
   }

   @Override
   @SuppressLint({"NonConstantResourceId"})
   public void onClick(View view) {
      // The labeled block lets the close view exit after its own cancel and dismiss, while the
      // bottom banner and price text fall through to the shared purchase path and any other id
      // returns at once.
      handleClick: {
         int id = view.getId();
         if (id != R.id.bottom_red_view) {
            if (id != R.id.close_view) {
               if (id != R.id.price_tv) {
                  return;
               }
            } else {
               this.countDownTimer.cancel();
               this.dismiss();
               break handleClick;
            }
         }

         this.countDownTimer.cancel();
         this.dismiss();
         // The cast throws ClassCastException if the listener set through setCallbackListener is
         // another DialogCallback, and a null listener fails with NullPointerException when its
         // activity is read.
         DiscountCallback callback = (DiscountCallback)this.callbackListener;
         LiveBroadcastActivity broadcastActivity = callback.activity;
         boolean primaryPlan = callback.primaryPlan;
         LiveBroadcastPresenter presenter = broadcastActivity.presenter;
         int planType;
         // Plan type 12 is chosen when the callback's primaryPlan is true, 13 otherwise.
         if (!primaryPlan) {
            planType = 13;
         } else {
            planType = 12;
         }

         CoinPlan coinPlan = presenter.planDataHelper.getCoinPlan(planType);
         // Stored on the presenter before the null check, so a missing plan leaves
         // selectedCoinPlan null.
         presenter.selectedCoinPlan = coinPlan;
         if (coinPlan != null) {
            String productId = coinPlan.getActualIdForAndroid();
            if (!TextUtils.isEmpty(productId)) {
               // Passes the activity, product id, INNAPP type, the user id and a
               // CoinPurchaseCallback holding the presenter, plan and id to the vendor's b method.
               InnAppSdk.getVendor().b(presenter.activity, productId, InnAppSdk.Type.INNAPP, presenter.preferenceDataSource.getUserId(), new CoinPurchaseCallback(presenter, coinPlan, productId));
            } else {
               LiveBroadcastView broadcastView = presenter.view;
               // Errors are shown only while the presenter has a view attached; otherwise the
               // failure is silent.
               if (broadcastView != null) {
                  StringBuilder message = new StringBuilder();
                  message.append("Error on purchasing ");
                  message.append(productId);
                  broadcastView.showError(message.toString());
               }
            }
         } else {
            LiveBroadcastView broadcastView = presenter.view;
            if (broadcastView != null) {
               broadcastView.showError("coinPlan object is null");
            }
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // It must be requested before setContentView.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setContentView(R.layout.popup_discounted_gold);
      // Touches outside the dialog do not dismiss it.
      this.setCanceledOnTouchOutside(false);
      this.closeView = (ImageView)this.findViewById(R.id.close_view);
      this.goldNeededTv = (TextView)this.findViewById(R.id.gold_needed_tv);
      this.priceTv = (TextView)this.findViewById(R.id.price_tv);
      this.percentDiscountBtn = (Button)this.findViewById(R.id.percent_discount_btn);
      this.bottomRedView = (RelativeLayout)this.findViewById(R.id.bottom_red_view);
      this.firstDigitTv = (TextView)this.findViewById(R.id.first_digit_tv);
      this.secondDigitTv = (TextView)this.findViewById(R.id.second_digit_tv);
      this.thirdDigitTv = (TextView)this.findViewById(R.id.thirt_digit_tv);
      this.fourthDigitTv = (TextView)this.findViewById(R.id.fourth_digit_tv);
      this.percentDiscountBtn.setText(this.discountText);
      this.closeView.setOnClickListener(this);
      this.priceTv.setOnClickListener(this);
      this.bottomRedView.setOnClickListener(this);
      TextView goldView = this.goldNeededTv;
      StringBuilder goldText = new StringBuilder();
      goldText.append(this.goldAmount);
      goldText.append(" ");
      goldText.append(this.activity.getResources().getString(R.string.coin));
      // With the defaults this reads 99, a space, then the coin string.
      goldView.setText(goldText.toString());
      this.priceTv.setText(this.price);
   }

   public void setCallbackListener(DialogCallback callbackListener) {
      this.callbackListener = callbackListener;
   }

   public void setSecond(int seconds) {
      // seconds * 1000 is computed in int before widening, so it overflows above 2147483 seconds;
      // ticks come every second.
      this.countDownTimer = new CountDownTimer(seconds * 1000, 1000L) {
         @Override
         public void onFinish() {
            // On finish the dialog dismisses and all four digits reset to 0.
            TipDialog.this.dismiss();
            this.cancel();
            TipDialog.this.countDownTimer.cancel();
            TipDialog.this.firstDigitTv.setText("0");
            TipDialog.this.secondDigitTv.setText("0");
            TipDialog.this.thirdDigitTv.setText("0");
            TipDialog.this.fourthDigitTv.setText("0");
         }

         @Override
         public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows as 59 seconds.
            TipDialog.updateTimer(TipDialog.this, (int)(millisUntilFinished / 1000L));
         }
      };
      this.countDownTimer.start();
   }

   /**
    * Marker type with no methods; onClick needs the concrete DiscountCallback to read its activity
    * and primaryPlan.
    */
   public interface DialogCallback {
   }
}
