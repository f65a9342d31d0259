/*
 * Handles the result of an OTP verification request for ResultPresenter. Status 200 finishes the
 * view's activity with the stored result data, and any other status shows the error text parsed by
 * sessionConfig. Failures show fixed failure strings. Each view call is skipped when the presenter
 * has no view.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.result.ResultPresenter;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class OtpVerifyObserver implements SingleObserver {
   public final String resultData;
   public final ResultPresenter presenter;

   public OtpVerifyObserver(ResultPresenter resultPresenter, String resultData) {
      this.presenter = resultPresenter;
      this.resultData = resultData;
   }

   @Override
   public void onSubscribe(Disposable d) {
   }

   @Override
   public void onSuccess(Object o) {
      Response response = (Response)o;

      try {
         if(response.code() == 200) {
            ((ResponseBody)response.body()).string();
            if(this.presenter.view != null) {
               this.presenter.view.finishActivity(this.resultData);
            }
         } else if(this.presenter.view != null) {
            this.presenter.view.showError(this.presenter.sessionConfig.getError(response));
         }
      } catch (Exception e) {
         if(this.presenter.view != null) {
            this.presenter.view.showError(this.presenter.activity.getString(R.string.failed_VerfyOtp));
         }
      }

   }

   @Override
   public void onError(Throwable e) {
      if(this.presenter.view != null) {
         this.presenter.view.showError(this.presenter.activity.getString(R.string.failed_sendOtp));
      }

   }
}
