package com.elvovel.livestory.register.RegisterFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

import unnamed.BaseFragment;
import unnamed.DataManager;
import unnamed.ProfilePicPresenter;
import unnamed.RegisterPresenter;
import unnamed.RegisterView;

/**
 * The sign-up profile: name, email, birthday, gender and photo. Next checks the email; once it
 * is free, the profile goes to the register presenter, which asks for the location and creates the
 * account. The arguments are RegisterPage's extras ("email", "password", "isNormalRegister" after
 * an email sign-up).
 */
public class ProfilePicFrg extends BaseFragment {

    public ProfilePicPresenter presenter;
    public RegisterPresenter registerPresenter;
    public DataManager utility;
    public RegisterView errorView;

    public View fragmentView;
    public Unbinder unbinder;
    public SimpleDraweeView middle_pic;
    public TextView userName;
    public TextView userEmail;
    public TextView userBirdDay;
    public TextView userGender;
    public String email_error_msg;
    public String emailRegister;

    public String enteredName = "";
    public String enteredEmail = "";
    public double dob;
    public int gender;
    public String picUri;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        errorView = (RegisterView) context;
        presenter.view = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_profile_pic, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        Bundle args = getArguments();
        if (args != null && args.getString("email") != null) {
            userEmail.setText(args.getString("email"));
        }
        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ProfilePicPresenter.PICK_IMAGE_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                presenter.uploadPicture(data.getData());
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onPictureUploaded(String url) {
        picUri = url;
        middle_pic.setImageURI(Uri.parse(url));
    }

    public void onDateSelected(double dateInMilli, String text) {
        dob = dateInMilli;
        userBirdDay.setText(text);
    }

    public void onGenderSelected(int gender, String text) {
        this.gender = gender;
        userGender.setText(text);
    }

    /**
     * The email is free: with a name, a birthday and a gender the profile goes on to the location
     * step.
     */
    public void onEmailAvailable() {
        if (enteredName.isEmpty()) {
            errorView.showError(getString(R.string.invalid_name));
            return;
        }
        if (dob == 0) {
            errorView.showError(getString(R.string.register_birthday_required));
            return;
        }
        if (gender == 0) {
            errorView.showError(getString(R.string.register_gender_required));
            return;
        }
        Bundle args = getArguments();
        Bundle profile = new Bundle();
        profile.putString("email_data", enteredEmail);
        profile.putString("name_data", enteredName);
        profile.putDouble("dob_data", dob);
        profile.putString("pic_data", picUri);
        profile.putInt("gender_data", gender);
        if (args != null) {
            profile.putString("password", args.getString("password"));
            profile.putBoolean("isNormalRegister", args.getBoolean("isNormalRegister"));
        }
        registerPresenter.initialize(profile);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        presenter.dropView();
        super.onDestroyView();
    }
}
