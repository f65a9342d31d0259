/*
 * Shows a bottom sheet of fourteen country options, marks the preset selection with a check icon,
 * labels thirteen text views with the coin cost and passes each tap on as a Type constant. Callers
 * set selectedItem, requiredCoin and callbackListener before the dialog is built, because
 * setupDialog reads the first two only once while inflating. onClick hands every tap to
 * callbackListener after casting it to CountrySelectHandler. When the sheet is dismissed, the
 * CountDownTimer held in that handler's frg.expireTimer is started again, so the countdown
 * resumes.
 */
package com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

import unnamed.CountrySelectHandler;
import unnamed.StringHelper;

public class CountrySelectorBottomFragmentDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Option that gets the check icon when the sheet is built; null leaves every option unmarked.
     */
    public Type selectedItem;
    /**
     * Coin amount shown on every label; it is read only in setupDialog, so a change made after the
     * sheet is built does not appear.
     */
    public int requiredCoin;

    /**
     * Options offered by the sheet, each carrying a short code string, e.g. canada carries "ca"
     * and balanced carries "all".
     */
    public enum Type {
        balanced("all"),
        america("us"),
        canada("ca"),
        brazil("br"),
        turkey("tr"),
        france("fr"),
        italy("it"),
        spain("es"),
        portugal("pt"),
        russia("ru"),
        germany("de"),
        england("gb"),
        arabia("sa"),
        india("in");

        /**
         * Code string for the option; listeners receive the whole constant and can read it from
         * here.
         */
        public final String value;

        Type(String value) {
            this.value = value;
        }

    }

    /**
     * Inflates the layout straight into the dialog, then marks the preset selection, wires the
     * fourteen option views to onClick and writes the coin labels, all once per dialog build.
     */
    @SuppressWarnings("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.dialog_fragment_country_selector, null);
        dialog.setContentView(contentView);

        // The switch covers every Type constant, so a non-null selectedItem always finds its image
        // before setImageResource runs; e.g. selectedItem spain swaps img_spain to the check icon.
        if (selectedItem != null) {
            ImageView imageView = null;
            switch (selectedItem) {
                case balanced: {
                    imageView = contentView.findViewById(R.id.img_balanced);
                    break;
                }
                case america: {
                    imageView = contentView.findViewById(R.id.img_america);
                    break;
                }
                case canada: {
                    imageView = contentView.findViewById(R.id.img_canada);
                    break;
                }
                case brazil: {
                    imageView = contentView.findViewById(R.id.img_brazil);
                    break;
                }
                case turkey: {
                    imageView = contentView.findViewById(R.id.img_turkey);
                    break;
                }
                case france: {
                    imageView = contentView.findViewById(R.id.img_france);
                    break;
                }
                case italy: {
                    imageView = contentView.findViewById(R.id.img_italy);
                    break;
                }
                case spain: {
                    imageView = contentView.findViewById(R.id.img_spain);
                    break;
                }
                case portugal: {
                    imageView = contentView.findViewById(R.id.img_portugal);
                    break;
                }
                case russia: {
                    imageView = contentView.findViewById(R.id.img_russia);
                    break;
                }
                case germany: {
                    imageView = contentView.findViewById(R.id.img_germany);
                    break;
                }
                case england: {
                    imageView = contentView.findViewById(R.id.img_england);
                    break;
                }
                case arabia: {
                    imageView = contentView.findViewById(R.id.img_arabia);
                    break;
                }
                case india: {
                    imageView = contentView.findViewById(R.id.img_india);
                    break;
                }

            }
            imageView.setImageResource(R.drawable.ic_check_circle);

        }

        final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));

        // Each option view reports to this fragment's onClick, which maps the view id back to the
        // matching Type.
        contentView.findViewById(R.id.balanced).setOnClickListener(this);
        contentView.findViewById(R.id.america).setOnClickListener(this);
        contentView.findViewById(R.id.canada).setOnClickListener(this);
        contentView.findViewById(R.id.brazil).setOnClickListener(this);
        contentView.findViewById(R.id.turkey).setOnClickListener(this);
        contentView.findViewById(R.id.france).setOnClickListener(this);
        contentView.findViewById(R.id.italy).setOnClickListener(this);
        contentView.findViewById(R.id.spain).setOnClickListener(this);
        contentView.findViewById(R.id.portugal).setOnClickListener(this);
        contentView.findViewById(R.id.russia).setOnClickListener(this);
        contentView.findViewById(R.id.germany).setOnClickListener(this);
        contentView.findViewById(R.id.england).setOnClickListener(this);
        contentView.findViewById(R.id.arabia).setOnClickListener(this);
        contentView.findViewById(R.id.india).setOnClickListener(this);

        // Thirteen label ids, one fewer than the option views; every one of them gets the same
        // text.
        int[] textViews = new int[]{
                R.id.t1, R.id.t2, R.id.t3,
                R.id.t4, R.id.t5, R.id.t6,
                R.id.t7, R.id.t8, R.id.t9,
                R.id.t10, R.id.t11, R.id.t12,
                R.id.t13

        };
        // Text is a plus sign followed by requiredCoin, so requiredCoin 20 gives "+20".
        for (int id : textViews) {
            ((TextView) contentView.findViewById(id)).setText(StringHelper.newStringBuilderFrom("+").append(requiredCoin).toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the bottom sheet theme is in place before the dialog is created and
        // setupDialog runs.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    /**
     * Receives the chosen option; onClick calls it without a null check and casts it to
     * CountrySelectHandler, so it must be set, with that type, before the user can tap.
     */
    public SelectionListener callbackListener;

    public void setCallbackListener(SelectionListener listener) {
        callbackListener = listener;
    }

    public interface SelectionListener {
        void onCountrySelected(Type ccode);
    }


    /**
     * Maps the tapped view's id to its Type and passes it on; ids not listed are ignored, and the
     * sheet is not dismissed here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.balanced: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.balanced);
                break;
            }
            case R.id.america: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.america);
                break;
            }
            case R.id.canada: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.canada);
                break;
            }
            case R.id.brazil: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.brazil);
                break;
            }
            case R.id.turkey: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.turkey);
                break;
            }
            case R.id.france: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.france);
                break;
            }
            case R.id.italy: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.italy);
                break;
            }
            case R.id.spain: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.spain);
                break;
            }
            case R.id.portugal: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.portugal);
                break;
            }
            case R.id.russia: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.russia);
                break;
            }
            case R.id.germany: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.germany);
                break;
            }
            case R.id.england: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.england);
                break;
            }
            case R.id.arabia: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.arabia);
                break;
            }
            case R.id.india: {
                ((CountrySelectHandler) callbackListener).onCountrySelected(Type.india);
                break;
            }
        }

    }

    /**
     * Must be called before the sheet is shown, since the check icon is placed only during
     * setupDialog.
     */
    public void setSelectedItem(CountrySelectorBottomFragmentDialog.Type type) {
        this.selectedItem = type;
    }

    /**
     * Must be called before the sheet is shown for the new amount to appear on the labels.
     */
    public void setReuiredCoin(int reuiredCoin) {
        this.requiredCoin = reuiredCoin;
    }

    /**
     * Starts the handler's expireTimer counting down afresh when a listener and timer both exist;
     * otherwise only the normal dismissal runs.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (callbackListener != null) {
            CountDownTimer countDownTimer = ((CountrySelectHandler) callbackListener).frg.expireTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
        super.onDismiss(dialog);
    }
}
