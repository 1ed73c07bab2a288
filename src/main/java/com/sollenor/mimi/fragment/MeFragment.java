/*
 * Shows and edits the logged-in user's profile: avatar, nickname, age, gender, height, province,
 * hobbies and signature. onCreateView inflates the layout, binds the views with Butter Knife and
 * calls initView. initView sets up the TakePhoto crop and compress options, opens the Realm
 * instance and fills the views from UserUtil.getUser(). Tapping the avatar picks an image from the
 * camera or gallery with cropping, and takeSuccess shows it and stores its path. Tapping an
 * editable row opens a dialog; its confirm button updates the row's text view and writes the same
 * value to accountData inside a Realm transaction.
 */
package com.sollenor.mimi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.utils.BottomPopUpDialog;
import com.sollenor.mimi.utils.StringUtil;
import com.sollenor.mimi.utils.UserUtil;
import com.sollenor.mimi.view.MultipleChoiceView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.io.File;

/**
 * Extends TakePhotoFragment so the photo library's result callbacks (takeSuccess, takeFail,
 * takeCancel) arrive on this fragment, and so getTakePhoto() is available.
 */
public class MeFragment extends TakePhotoFragment {
    Unbinder unbinder;
    @BindView(R.id.bg_head)
    ImageView bgHead;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.gender_bg)
    RelativeLayout genderBg;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.llHeight)
    LinearLayout llHeight;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.llProvince)
    LinearLayout llProvince;
    @BindView(R.id.tvHobby)
    TextView tvHobby;
    @BindView(R.id.llHobby)
    LinearLayout llHobby;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.llSign)
    LinearLayout llSign;
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Output file for the cropped picture; a new one is made for each avatar pick.
     */
    private Uri imageUri;
    /**
     * Path of the last picked image, taken from the TakePhoto result.
     */
    private String iconPath;
    private MultipleChoiceView multipleChoiceView;
    /**
     * Opened at most once per fragment instance in initView and closed in onDestroy; every profile
     * write goes through its transactions.
     */
    private Realm realm;
    /**
     * The current user from UserUtil.getUser(), or null for a guest; the edit handlers write into
     * this object.
     */
    private AccountData accountData;

    public MeFragment() {
    }

    /**
     * Puts the account string into the fragment arguments under the key "account", so it survives
     * when the fragment is re-created.
     */
    public static MeFragment newInstance(String account) {
        MeFragment fragment = new MeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account",account);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container with attachToRoot false, because the fragment manager
        // adds the returned view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_me,container,false);
        // Binding must come before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {

        //圖片裁剪設定
        takePhoto = getTakePhoto();
        // A square 1:1 crop for the avatar.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // Sets a size limit of 50 * 1024 = 51200 and a pixel limit of 800 for compressed images.
        compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        // Turns compression on, so results reach takeSuccess already compressed within these
        // limits.
        takePhoto.onEnableCompress(compressConfig,true);
        // This instance is closed in onDestroy, so a view made again keeps using it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // A null result means no user is logged in, which selects the guest branch below.
        accountData = UserUtil.getUser();
        if(accountData!=null){
            // With no stored path, the placeholder upload image is shown.
            if(accountData.getImgPath()==null){
                Glide.with(getContext()).load(R.drawable.upload_img).into(headImg);
            }else {
                Glide.with(getContext()).load(accountData.getImgPath()).into(headImg);
            }

            name.setText(accountData.getNick());
            age.setText(accountData.getAge());
            // Compares against the literal "男"; any other value, including an empty string, gets
            // the women styling.
            if(accountData.getGender().equals("男")){
                gender.setBackgroundResource(R.drawable.men);
                genderBg.setBackgroundResource(R.drawable.men_bg);
            }else {
                gender.setBackgroundResource(R.drawable.women);
                genderBg.setBackgroundResource(R.drawable.women_bg);
            }
            tvHobby.setText(accountData.getHobby());
            tvHeight.setText(accountData.getHeight());
            tvProvince.setText(accountData.getProvince());
            tvSign.setText(accountData.getSign());
        }else {
            // Guest mode sets neutral values and disables the avatar and the editable rows, so
            // their click handlers never run. The row handlers depend on this because they use
            // accountData without a null check.
            Glide.with(getContext()).load(R.drawable.upload_img).into(headImg);
            name.setText("游客");
            age.setText(null);
            gender.setBackgroundResource(R.drawable.men);
            genderBg.setBackgroundResource(R.drawable.men_bg);
            tvHobby.setText("");
            tvHeight.setText("");
            tvProvince.setText("");
            tvSign.setText("");
            headImg.setEnabled(false);
            llHeight.setEnabled(false);
            llHobby.setEnabled(false);
            llProvince.setEnabled(false);
            llSign.setEnabled(false);
            Toast.makeText(getContext(), "游客不可修改个人数据！请登录", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the Butter Knife view fields once the view is gone. unbind throws if it is called
        // twice, so this relies on one onDestroyView for each onCreateView.
        unbinder.unbind();
    }

    //选择头像
    @OnClick(R.id.head_img)
    public void onViewClicked() {
        // The item index maps to the switch below: 0 is the camera and 1 is the gallery.
        // Dismissing the dialog starts neither.
        String[] strings = {"拍照","相册"};
        new AlertDialog.Builder(getContext())
                .setItems(strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                // Each pick gets a new file, so a later crop never overwrites the
                                // image from an earlier one.
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                                break;
                            case 1:
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);
                                break;
                        }
                    }
                }).show();

    }

    private Uri getImageCropUri() {
        // Builds <external storage>/temp/<current millis>.jpg; the timestamp keeps names apart for
        // picks made in different milliseconds.
        File fileUri = new File(Environment.getExternalStorageDirectory()+"/temp/"+ System.currentTimeMillis() + ".jpg");
        // Creates the temp directory on first use.
        if(!fileUri.getParentFile().exists()){
            fileUri.getParentFile().mkdirs();
        }
        // Returns a file: URI for the library to write the cropped image into.
        return Uri.fromFile(fileUri);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Takes the original path of the returned image from the result.
        iconPath = result.getImage().getOriginalPath();
        Glide.with(this).load(iconPath).into(headImg);
        // The avatar is shown either way, but the path is only saved when there is an account to
        // hold it.
        if(accountData!=null){
            // Realm only accepts changes to its objects inside a transaction, so the setter is
            // wrapped in begin and commit; the row handlers below follow the same pattern.
            realm.beginTransaction();
            accountData.setImgPath(iconPath);
            realm.commitTransaction();
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Shows the library's failure message with the prefix "Error:".
        Toast.makeText(getContext(),"Error:"+msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, so the instance outlives every view this fragment created.
        realm.close();
    }


    @OnClick({R.id.llHeight, R.id.llHobby, R.id.llProvince, R.id.llSign})
    public void onViewClicked(View view) {
        // One handler serves the four editable rows. Each case shows its own dialog, and only a
        // confirmed, non-blank value updates both the row's text view and accountData.
        switch (view.getId()) {
            case R.id.llHeight:
            {
                // Inflated with no parent because the dialog hosts it; the confirm callback looks
                // up edit_height in this same inflated view.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_view, null);
                new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setTitle("身高")
                        .setView(inflate)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EditText et = inflate.findViewById(R.id.edit_height);
                                // On blank input only a toast is shown; the positive button still
                                // closes the dialog, so the user must reopen it.
                                if (StringUtil.isBlank(et.getText().toString())) {
                                    Toast.makeText(getContext(), "请输入！", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Appends "cm", so an input of 175 shows "175cm". The stored
                                    // height is then read back from the text view and includes
                                    // that suffix.
                                    tvHeight.setText(et.getText().toString()+"cm");
                                    realm.beginTransaction();
                                    accountData.setHeight(tvHeight.getText().toString());
                                    realm.commitTransaction();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            }
            case R.id.llHobby: {
                // A new chooser is made on each tap, so earlier selections are not carried into
                // it. The field holds it for the confirm callback.
                multipleChoiceView = new MultipleChoiceView(getContext());
                new androidx.appcompat.app.AlertDialog.Builder(getContext())
                        .setView(multipleChoiceView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // getHobbies() returns the selection as one string; a blank value
                                // means nothing was chosen, and nothing is saved.
                                String hobbies = multipleChoiceView.getHobbies();
                                if(StringUtil.isBlank(hobbies)){
                                    Toast.makeText(getContext(), "请至少选择一个兴趣！", Toast.LENGTH_SHORT).show();
                                }else {
                                    tvHobby.setText(hobbies);
                                    realm.beginTransaction();
                                    accountData.setHobby(hobbies);
                                    realm.commitTransaction();
                                }

                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            }
            case R.id.llProvince:
                // Lists the entries of the province string array. The picked entry is saved as it
                // is, with no blank check.
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.province))
                .setCallBackDismiss(true)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String province) {
                        tvProvince.setText(province);
                        realm.beginTransaction();
                        accountData.setProvince(province);
                        realm.commitTransaction();
                    }
                })
                .show(getFragmentManager(),"tag");
                break;
            case R.id.llSign: {
                // A plain EditText serves as the dialog body; it is final so the confirm callback
                // can read it.
                final EditText signInput = new EditText(getContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("签名").setIcon(android.R.drawable.ic_dialog_info).setView(signInput)
                        .setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read three times: for the blank check, for the text view and
                        // for accountData. All three see the same input because the dialog is
                        // closing.
                        if(StringUtil.isBlank(signInput.getText().toString())){
                            Toast.makeText(getContext(), "请输入签名", Toast.LENGTH_SHORT).show();
                        }else {
                            tvSign.setText(signInput.getText().toString());
                            realm.beginTransaction();
                            accountData.setSign(signInput.getText().toString());
                            realm.commitTransaction();
                        }
                    }
                });
                builder.show();
                break;
            }
        }
    }

}
