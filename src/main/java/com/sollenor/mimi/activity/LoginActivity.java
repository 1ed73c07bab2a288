/*
 * Shows a login screen that first asks for consent to a user agreement and a privacy policy, then
 * signs the user in locally. onCreate opens the default Realm and at once shows a non-cancelable
 * consent dialog whose two inline links open full-text dialogs; every agree or disagree button in
 * these dialogs sets the consent checkbox. The login button proceeds only while that box is
 * checked. It creates a local sample account in Realm when UserUtil reports no user, then moves to
 * MainActivity. onDestroy closes the Realm opened in onCreate, so the Realm is usable only between
 * those two calls.
 */
package com.sollenor.mimi.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.utils.AppUtil;
import com.sollenor.mimi.utils.UserUtil;
import com.sollenor.mimi.view.PPDialog;
import com.sollenor.mimi.view.TextDialog;

import io.realm.Realm;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.userAgreement)
    TextView userAgreement;
    @BindView(R.id.privacyPolicy)
    TextView privacyPolicy;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    /**
     * Opened in onCreate and closed in onDestroy; onViewClicked writes to it, so it must not be
     * used after the activity is destroyed.
     */
    private Realm realm;
    /**
     * Kept as a field so that onDestroy can dismiss the consent dialog.
     */
    private AlertDialog ppuaDialog;

    public static void jump(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the bound views come from the layout just
        // set; the checkbox used by the dialogs below is assigned here.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // The consent dialog is shown on every creation of this screen, including when the
        // activity is recreated.
        showPPUA();
    }

    /**
     * 显示隐私、用户开协弹框
     */
    private void showPPUA() {
        // Each link text gets its own ClickableSpan and colour span covering the whole string,
        // from 0 to its length, so a tap anywhere on the bracketed title opens the matching
        // document.
        SpannableStringBuilder privacy = new SpannableStringBuilder("《隐私政策》");
        SpannableStringBuilder ua = new SpannableStringBuilder("《用户协议》");
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        ForegroundColorSpan foregroundColor1 = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showPrivacyPolicy();
            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ua.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showUserAgreement();
            }
        }, 0, ua.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(foregroundColor, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ua.setSpan(foregroundColor1, 0, ua.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.contentTv.setText("请你务必审慎阅读、重复理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集的设备信息、操作日志等个人信息。你可以在“设置”中查看，删除个人信息。你可阅读");
        // append keeps the spans of the builders, so both titles stay coloured and clickable
        // inside the longer text.
        ppDialog.contentTv.append(ua);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(privacy);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would do nothing.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // setCancelable(false) blocks back presses and outside taps, so the dialog closes only
        // through its two buttons, each of which also sets the checkbox.
        ppuaDialog = new AlertDialog.Builder(this).setView(ppDialog).setCancelable(false).create();
        // The transparent window background lets the custom PPDialog view draw its own shape.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppuaDialog.dismiss();
            }
        });
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }

    /**
     * 显示隐私政策弹框
     */
    private void showPrivacyPolicy() {
        // A new dialog is built on each call; when opened from a link it stacks above the consent
        // dialog, which stays open behind it.
        TextDialog textDialog1 = new TextDialog(this);
        textDialog1.setTitle("隐私政策");
        textDialog1.setContentStr(this.getResources().getString(R.string.privacyPolice));
        AlertDialog ppAlert = new AlertDialog.Builder(this).setView(textDialog1).setCancelable(false).create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // Agreeing here checks the consent checkbox and disagreeing clears it, the same effect as
        // the consent dialog's buttons.
        textDialog1.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                ppAlert.dismiss();
            }
        });
        textDialog1.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    private void showUserAgreement() {
        // Works like showPrivacyPolicy but shows the user agreement text, and sets the checkbox
        // the same way.
        TextDialog textDialog2 = new TextDialog(this);
        textDialog2.setTitle("用户协议");
        textDialog2.setContentStr(this.getResources().getString(R.string.userAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(this).setCancelable(false).setView(textDialog2).create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog2.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(true);
                suAlert.dismiss();
            }
        });
        textDialog2.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.setChecked(false);
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
        ppuaDialog.dismiss();
    }

    @OnClick({R.id.btn_login, R.id.checkbox, R.id.userAgreement, R.id.privacyPolicy, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                // The CheckBox toggles its own state, so no work is needed; the click arrives only
                // because the binding attaches the shared handler.
                break;
            case R.id.btn_login:
                // Consent is read from the checkbox at the moment of the tap, whichever dialog
                // button or direct tap last set it.
                if (checkbox.isChecked()) {
                    if (UserUtil.getUser()==null){
                        // The write runs in one Realm transaction, so the new account and all its
                        // fields become visible together on commitTransaction.
                        realm.beginTransaction();
                        AccountData accountData = realm.createObject(AccountData.class);
                        accountData.setAccount("1213452");
                        accountData.setAge("18");
                        accountData.setGender("男");
                        accountData.setHeight("178");
                        accountData.setProvince("广东省");
                        accountData.setHobby("打篮球");
                        accountData.setNick("图图");
                        accountData.setSign("每天都会比昨天更好");
                        // The image path is the static URL from AppUtil's init data followed by a
                        // fixed relative file path, with no separator added here.
                        accountData.setImgPath(AppUtil.getInitDataResponse().getStaticUrl() + "upload/100-16/15936752673597306.jpg");
                        accountData.setMaster(true);
                        realm.commitTransaction();
                    }
                    // finish removes the login screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    MainActivity.jump(this);
                    finish();
                } else {
                    // Without consent nothing is written and the screen stays open.
                    Toast.makeText(this, "请阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.userAgreement:
                showUserAgreement();
                break;
            case R.id.privacyPolicy:
                showPrivacyPolicy();
                break;
            case R.id.register:
                // Registration opens on top of this screen without finishing it.
                RegisterActivity.jump(this);
                break;
        }
    }
}
