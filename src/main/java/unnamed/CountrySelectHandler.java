/*
 * Reacts to a country chosen in the country selector bottom sheet by updating the RandomChatFrg it
 * was built with. It rewrites the match button's price text and saves that text as the fragment's
 * idle label. It then passes the choice to the fragment's presenter, shows the country's name and
 * flag, and dismisses the dialog. It keeps no state of its own, and every read and write goes
 * through the fragment's fields.
 */
package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog;

public class CountrySelectHandler implements CountrySelectorBottomFragmentDialog.SelectionListener {
    public final RandomChatFrg frg;

    public CountrySelectHandler(RandomChatFrg randomChatFrg) {
        this.frg = randomChatFrg;
    }

    @Override
    public void onCountrySelected(CountrySelectorBottomFragmentDialog.Type ccode) {
        // Any choice other than balanced costs the base random-match price plus the country filter
        // surcharge; for example, getRandomMatchAll() = 50 and getRandomMatchCountryForShow() = 20
        // format the button string with 70.
        if (ccode != CountrySelectorBottomFragmentDialog.Type.balanced) {
            int price = this.frg.coinConfig.getRandomMatchAll();
            int costfilter = this.frg.coinConfig.getRandomMatchCountryForShow();
            int total = price + costfilter;
            this.frg.btnMatch.setText(this.frg.activity.getResources().getString(R.string.start_chat_50_coin, total));
        } else {
            // The balanced choice shows only the base random-match price.
            this.frg.btnMatch.setText(this.frg.activity.getResources().getString(R.string.start_chat_50_coin, this.frg.coinConfig.getRandomMatchAll()));
        }
        // Read back after setText, so idleButtonText holds the label just computed rather than the
        // previous one.
        this.frg.idleButtonText = this.frg.btnMatch.getText().toString();
        // The presenter gets the new filter before the label and flag change and before the dialog
        // closes.
        this.frg.presenter.setCountryFilter(ccode);
        // Each case sets the label from a string resource and the matching flag drawable; an enum
        // value with no case here leaves the previous label and flag in place.
        switch (ccode) {
            case america:
                StringHelper.setTextFromResource(this.frg, R.string.america, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_us_1);
                break;
            case canada:
                StringHelper.setTextFromResource(this.frg, R.string.canada, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_ca_1);
                break;
            case brazil:
                StringHelper.setTextFromResource(this.frg, R.string.brazil, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_br_1);
                break;
            case turkey:
                StringHelper.setTextFromResource(this.frg, R.string.turkey, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_tr_1);
                break;
            case balanced:
                StringHelper.setTextFromResource(this.frg, R.string.balanced, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_balance);
                break;
            case france:
                StringHelper.setTextFromResource(this.frg, R.string.france, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_fr1);
                break;
            case italy:
                StringHelper.setTextFromResource(this.frg, R.string.italy, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_it_1);
                break;
            case spain:
                StringHelper.setTextFromResource(this.frg, R.string.spain, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_es_1);
                break;
            case portugal:
                StringHelper.setTextFromResource(this.frg, R.string.portugal, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_pt_1);
                break;
            case russia:
                StringHelper.setTextFromResource(this.frg, R.string.russia, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_ru_1);
                break;
            case germany:
                StringHelper.setTextFromResource(this.frg, R.string.germany, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_de_1);
                break;
            case england:
                StringHelper.setTextFromResource(this.frg, R.string.england, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_gb_1);
                break;
            case arabia:
                StringHelper.setTextFromResource(this.frg, R.string.saudiarabia, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_ae_1);
                break;
            case india:
                StringHelper.setTextFromResource(this.frg, R.string.india, this.frg.textcountryFilter);
                this.frg.imgCountryFilter.setImageResource(R.drawable.flag_in_1);
                break;
        }
        // Placed after the switch, so the dialog closes for every selection, including any enum
        // value without a case.
        this.frg.countryDialog.dismiss();
    }
}
