package com.velbevel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.AddUserBinding;
import app.binding.ButtonBarBinding;

/** Binding of fragment_m3u_log under its id names; the add-user screen reads it as AddUserBinding. */
public final class FragmentM3uLogBinding extends AddUserBinding {
    public final EditText etEPG;
    public final EditText etName;
    public final EditText etP3;
    public final ButtonBarBinding includeButtons;
    public final ImageView ivAppLogo;
    public final RelativeLayout rlAds;
    public final TextView textEpgUrl;

    public FragmentM3uLogBinding(View root, EditText etEPG, EditText etName, EditText etP3, ButtonBarBinding includeButtons, ImageView ivAppLogo, RelativeLayout rlAds, TextView textEpgUrl) {
        super(root, etName, etP3, etEPG, textEpgUrl, null, includeButtons);
        this.etEPG = etEPG;
        this.etName = etName;
        this.etP3 = etP3;
        this.includeButtons = includeButtons;
        this.ivAppLogo = ivAppLogo;
        this.rlAds = rlAds;
        this.textEpgUrl = textEpgUrl;
    }
}
