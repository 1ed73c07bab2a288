/*
 * Second sign-up step: collects a profile photo, age, gender, height, province, hobbies and
 * signature for the account, password and nickname passed in through jump. Each field is filled
 * through its own dialog. The photo comes back asynchronously through takeSuccess, which records
 * iconPath. Pressing btn_login checks the fields in a fixed order, then writes one AccountData row
 * to Realm and moves to MainActivity. The Realm opened in onCreate is closed in onDestroy.
 */
package com.sollenor.mimi.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragmentActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.utils.BottomPopUpDialog;
import com.sollenor.mimi.utils.StringUtil;
import com.sollenor.mimi.view.MultipleChoiceView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料
 * */
public class CompleteInformationActivity extends TakePhotoFragmentActivity {
    @BindView(R.id.upload_img)
    CircleImageView uploadImg;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.ll_gender)
    LinearLayout ll_gender;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.login_in_password)
    TextView login_in_password;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_hobby)
    TextView tv_hobby;
    @BindView(R.id.ll_hobby)
    LinearLayout ll_hobby;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.edit_sign)
    EditText editSign;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    /**
     * Reset to a fresh file URI before each capture or gallery pick and passed to TakePhoto as the
     * output for the cropped image.
     */
    private Uri imageUri;//图片路径
    private TakePhoto takePhoto;//拍照方法
    private CropOptions cropOptions;//裁剪选项
    private CompressConfig compressConfig;//压缩
    /**
     * Stays empty until takeSuccess, which keeps btn_login from submitting until a photo has been
     * picked.
     */
    private String iconPath = "";//图片路径
    /**
     * account, password and nick come from the jump bundle and are stored unchanged on submit.
     */
    private String account;//登录账号
    private String password;//登录密码
    private String nick;//登录昵称
    private AccountData accountData;//用户信息
    private Realm realm;
    private List<String> hobbies = new ArrayList<>();

    /**
     * Unlike ChatActivity.jump, the bundle travels nested under the "bundle" key, which onCreate
     * reads with getBundleExtra; it must hold account, password and nick.
     */
    public static void jump(Context context, Bundle bundle){
        Intent intent = new Intent(context,CompleteInformationActivity.class);
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        account = bundle.getString("account");
        password = bundle.getString("password");
        nick = bundle.getString("nick");
        // getTakePhoto comes from TakePhotoFragmentActivity, which reports results through
        // takeSuccess, takeFail or takeCancel.
        takePhoto = getTakePhoto();//获取拍照方法
        //创建裁剪选项
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        //创建压缩配置
        compressConfig = new CompressConfig.Builder().setMaxSize(50*1024).setMaxPixel(800).create();
        // Compression is capped at 50*1024 = 51200 bytes and 800 pixels, and cropOptions asks for
        // a 1:1 aspect ratio.
        takePhoto.onEnableCompress(compressConfig,true);//压缩
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick({R.id.upload_img, R.id.ll_age, R.id.ll_gender, R.id.ll_height, R.id.ll_province, R.id.ll_hobby, R.id.btn_login, R.id.login_in_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_img:
                String[] items = {"拍照","相册"};
                new android.app.AlertDialog.Builder(this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the tapped item's index: 0 for the first entry (camera
                                // capture), 1 for the second (gallery).
                                switch (which){
                                    case 0://拍照
                                        // Each branch picks a new timestamped file first, so a
                                        // later pick does not reuse the previous output file.
                                        imageUri = getImageCropUri();
                                        takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);//拍照并裁剪
                                        break;
                                    case  1://相册
                                        imageUri = getImageCropUri();
                                        takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);//从相册选取并裁剪
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.ll_age:
                // Age, gender and province share one pattern: the resource string array is listed
                // in a bottom sheet, and the tapped entry becomes the TextView's text.
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.age))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                tv_age.setText(content);
                            }
                        })
                        .show(getSupportFragmentManager(),"tag");
                break;
            case R.id.ll_gender:
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.gender))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                tv_gender.setText(content);
                            }
                        })
                        .show(getSupportFragmentManager(),"tag");
                break;
            case R.id.ll_height:
                // The inflated view is captured by the listener so the positive button can read
                // edit_height from it.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_view,null);
                new AlertDialog.Builder(this)
                        .setTitle("身高")
                        .setView(inflate)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditText height = inflate.findViewById(R.id.edit_height);
                                // Blank input only shows a toast and leaves any earlier height in
                                // place; otherwise "cm" is appended, so entering 170 shows 170cm.
                                if (StringUtil.isBlank(height.getText().toString())){
                                    Toast.makeText(CompleteInformationActivity.this,"请输入！",Toast.LENGTH_SHORT).show();
                                }else {
                                    tvHeight.setText(height.getText().toString()+"cm");
                                }
                            }
                        }).setNegativeButton("取消",null)
                        .show();
                break;
            case R.id.ll_province:
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.province))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                tvProvince.setText(content);
                            }
                        })
                        .show(getSupportFragmentManager(),"tag");
                break;
            case R.id.ll_hobby:
                // A new MultipleChoiceView is built each time the dialog opens; the field keeps
                // the current instance reachable from the button listener.
                multipleChoiceView = new MultipleChoiceView(this);
                new AlertDialog.Builder(this)
                        .setView(multipleChoiceView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hobby = multipleChoiceView.getHobbies();
                                // An empty hobby string shows a toast and keeps the previous
                                // tv_hobby text.
                                if (StringUtil.isBlank(hobby)){
                                    Toast.makeText(CompleteInformationActivity.this,"请至少选择一个兴趣！",Toast.LENGTH_SHORT).show();
                                }else{
                                    tv_hobby.setText(hobby);
                                }
                            }
                        }).setNegativeButton("取消",null)
                        .show();
                break;
            case R.id.btn_login:
                // Checks run in this order and stop at the first failure, so with no photo and no
                // age only the photo toast appears.
                if (StringUtil.isBlank(iconPath)){
                    Toast.makeText(this,"请上传图片！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(tv_age.getText().toString())){
                    Toast.makeText(this,"请选择年龄！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(tv_gender.getText().toString())){
                    Toast.makeText(this,"请选择性别！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(tvHeight.getText().toString())){
                    Toast.makeText(this,"请输入身高！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(tvProvince.getText().toString())){
                    Toast.makeText(this,"请选择省份！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(tv_hobby.getText().toString())){
                    Toast.makeText(this,"请选择兴趣！",Toast.LENGTH_SHORT).show();
                }else if (StringUtil.isBlank(editSign.getText().toString())){
                    Toast.makeText(this,"请输入签名！",Toast.LENGTH_SHORT).show();
                }else {
                    // One transaction creates the AccountData with every collected field; height
                    // is stored with its "cm" suffix, and hobbies as the single string from
                    // MultipleChoiceView.
                    realm.beginTransaction();
                    accountData = realm.createObject(AccountData.class);
                    accountData.setAccount(account);
                    accountData.setPassword(password);
                    accountData.setNick(nick);
                    accountData.setAge(tv_age.getText().toString());
                    accountData.setGender(tv_gender.getText().toString());
                    accountData.setHobby(tv_hobby.getText().toString());
                    accountData.setHeight(tvHeight.getText().toString());
                    accountData.setProvince(tvProvince.getText().toString());
                    accountData.setSign(editSign.getText().toString());
                    accountData.setImgPath(iconPath);
                    realm.commitTransaction();
                    // Calling finish() after MainActivity.jump removes this screen, so back does
                    // not return to the completed form.
                    MainActivity.jump(this);
                    finish();
                }
                break;
            case R.id.login_in_password://密码登录
                // This screen stays open beneath LoginActivity, since finish() is not called here.
                LoginActivity.jump(this);
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original path is both the preview source and the value later saved as imgPath.
        iconPath = result.getImage().getOriginalPath();
        Glide.with(this).load(iconPath).into(uploadImg);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // TakePhoto's failure message is shown; iconPath keeps its previous value.
        Toast.makeText(this,"Error:"+msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
        // Cancelling leaves iconPath and the preview unchanged.
        super.takeCancel();
    }

    /**
     * 获取图片裁剪路径
     */
    private Uri getImageCropUri() {
        // The name is the current millisecond time, e.g. 12345 gives /temp/12345.jpg under
        // external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use so the capture or crop has a directory to write
        // into.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }
    /**
     * Holds the instance shown by the latest hobby dialog; it is replaced on each ll_hobby click.
     */
    private MultipleChoiceView multipleChoiceView;
}
