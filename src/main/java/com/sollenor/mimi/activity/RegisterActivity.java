/*
 * First step of sign-up. It checks that the account is a phone number, the password matches the
 * password rule and the nickname is not blank. It then looks up the local Realm database for that
 * account. If none is stored, it hands the three values in a Bundle to
 * CompleteInformationActivity. The Realm instance opened in onCreate is closed in onDestroy, and
 * queries run only in between. A second button opens LoginActivity.
 */
package com.sollenor.mimi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.utils.StringUtil;

import io.realm.Realm;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.nick_edit)
    EditText nickEdit;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.login_in_password)
    TextView loginInPassword;
    /**
     * Owned by this activity for its whole lifetime and used only from the click handler on the UI
     * thread.
     */
    private Realm realm;

    public static void jump(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with getDefaultInstance in onCreate; each opened instance needs its own close.
        realm.close();
    }


    @OnClick({R.id.btn_next, R.id.login_in_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The checks run in order: account, then password, then nickname. Only the first
                // failure shows its toast. For example, a valid phone number with a badly formed
                // password shows only the password toast and never reaches the database.
                if (StringUtil.isMobileNO(accountEdit.getText().toString()) && !StringUtil.isBlank(accountEdit.getText().toString())) {
                    if (StringUtil.isPassWord(passwordEdit.getText().toString()) && !StringUtil.isBlank(passwordEdit.getText().toString())) {
                        if (!StringUtil.isBlank(nickEdit.getText().toString())) {
                            // findFirst returns null when no stored AccountData has exactly this
                            // account value.
                            AccountData bean = realm.where(AccountData.class)
                                    .equalTo("account", accountEdit.getText().toString()).findFirst();
                            if (bean == null || (!bean.getAccount().equals(accountEdit.getText().toString()))) {
                                // Carries the raw entered values under the keys account, password
                                // and nick; nothing is written to Realm at this step.
                                Bundle bundle = new Bundle();
                                bundle.putString("account", accountEdit.getText().toString());
                                bundle.putString("password", passwordEdit.getText().toString());
                                bundle.putString("nick", nickEdit.getText().toString());
                                CompleteInformationActivity.jump(RegisterActivity.this, bundle);
                            } else {
                                Toast.makeText(this, "账号已存在！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请输入昵称！", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, "请输入正确的密码格式！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入正确的手机格式！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_in_password:
                // This activity is not finished here, so Back from the login screen returns to
                // registration.
                LoginActivity.jump(this);
                break;
            default:
                break;
        }
    }
}
