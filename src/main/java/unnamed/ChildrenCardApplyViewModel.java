/*
 * Holds the form state for a children's card application and exposes it to a layout through data
 * binding. init attaches the activity and binding and creates the photo uploader, which every
 * upload depends on. Choosing a photo type records which photo is wanted and asks the fragment to
 * open the camera. The chosen picture is previewed and uploaded, and its URL fills either the head
 * or the ID-card field. onSubmitClick validates the form, copies it into a reusable order request
 * and hands that to the callback given at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyFragment;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.protocol.ProtocolDetailActivity;

public class ChildrenCardApplyViewModel extends BaseViewModel {
	private ApplyFragment applyFragment;
	public ObservableField<String> name = new ObservableField<>();
	public ObservableField<String> sex = new ObservableField<>();
	public ObservableField<String> idNumber = new ObservableField<>();
	public ObservableField<String> phone = new ObservableField<>();

	public ObservableField<String> receivePhone = new ObservableField<>();
	public ObservableField<String> receiveName = new ObservableField<>();
	public ObservableField<String> receiveAddress = new ObservableField<>();
	public ObservableField<String> idcardPicUrl = new ObservableField<>();
	public ObservableField<String> headPicUrl = new ObservableField<>();
	/**
	 * Created on the first submit and then reused, so each later submit overwrites the same
	 * object.
	 */
	private ChildrenCardIOrderCreateReq request;
	public ObservableBoolean agreed = new ObservableBoolean();
	public ObservableBoolean genderEditable = new ObservableBoolean();
	public ObservableField<String> guardianPhoneHint = new ObservableField<>();
	/**
	 * Set by onPhotoTypeSelected before the camera opens, and read when the photo returns to
	 * choose the preview view and the URL field.
	 */
	private int photoIndex;//0表示人脸
	private PhotoUploader uploader;
	private RealNameCallback<ChildrenCardIOrderCreateReq> callback;
	/**
	 * Agreement starts unchecked and gender starts locked, so onSexClick does nothing until
	 * genderEditable is set true.
	 */
	public ChildrenCardApplyViewModel(RealNameCallback<ChildrenCardIOrderCreateReq> callback) {
		agreed.set(false);
		this.callback = callback;
		guardianPhoneHint.set("请输入监护人手机号码");
		genderEditable.set(false);
	}
	private void cancelUpload() {
		if(uploader !=null) {
			uploader.cancel();
		}		
	}
	/**
	 * Shows a loading dialog, then uploads under the user id plus a timestamp plus .jpg. On
	 * success the URL goes to headPicUrl when photoIndex is 0 and to idcardPicUrl for any other
	 * index.
	 */
	private void uploadPhoto(String photoPath) {
		hostActivity.showLoadingDialog(false, null, 0);
		String subName = UserManager.Companion.get(hostActivity.getApplicationContext()).getUserId()+DateFormatter.timestamp()+".jpg";
		uploader.upload(subName, photoPath,new ProgressCallback<UploadResult>() {
			
			@Override
			public void onSuccess(UploadResult data) {
				ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
				cancelUpload();
				hostActivity.cancelLoadingDialog();
				String url = uploader.getUrl();
				if(photoIndex == 0) {
					headPicUrl.set(url);
				}else {
					idcardPicUrl.set(url);
				}
			}
			
			@Override
			public void onProgress(long current, long total) {
			}
			
			@Override
			public void onFinish() {
				hostActivity.cancelLoadingDialog();
			}
			
			@Override
			public void onError(int statusCode,String error) {
				ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
				cancelUpload();
				// Reuses onFinish so the loading dialog opened before the upload is dismissed on
				// failure as well.
				onFinish();
			}
		});
		

	}
	/**
	 * Sex "女" maps to gender 0 and any other value maps to 1. Call this only after onSubmitClick's
	 * checks, because a null sex would throw here.
	 */
	private void buildRequest() {
		if(request == null) {
			request = new ChildrenCardIOrderCreateReq();
		}
		request.setUser_id(UserManager.Companion.get(hostActivity.getApplicationContext()).getUserId());
		request.setName(name.get());
		int xb =sex.get().equals("女")? 0:1;
		request.setGender(xb);
		request.setIdnum(idNumber.get());
		request.setPhone(phone.get());
		request.setReceiveAddress(receiveAddress.get());
		request.setReceiveName(receiveName.get());
		request.setReceivePhone(receivePhone.get());
		request.setIdcardPicUrl(idcardPicUrl.get());
		request.setHeadPicUrl(headPicUrl.get());
	}
	public void init(BaseActivity activity, ViewDataBinding databinding) {
		hostActivity = activity;
		binding = databinding;
		databinding.setVariable(BR.viewModel, this);
		uploader = new PhotoUploader(hostActivity);
	}
	public void onProtocolClick(View v) {
		ProtocolDetailActivity.start(hostActivity, 43,"儿童卡申办须知");
	}
	/**
	 * Index 1 previews into the ID photo view and any other index into the face view, and then the
	 * upload starts.
	 */
	public void onPhotoSelected(String photoPath) {
		ImageView imageView = null;
		if(photoIndex != 1) {
			imageView =(ImageView) hostActivity.findViewById(R.id.face_photo);
		}else {
			imageView =(ImageView) hostActivity.findViewById(R.id.id_photo);
		}
		Glide.with(hostActivity).load(photoPath).fitCenter().into(imageView);
		uploadPhoto(photoPath);
	}
	public void onAgreementToggle(View v) {
		if(agreed.get()) {
			agreed.set(false);
		}else {
			agreed.set(true);
		}
	}
	public void setApplyFragment(ApplyFragment applyFragment) {
		this.applyFragment = applyFragment;
	}
	
	/**
	 * While gender is locked this returns at once; cancelling the dialog leaves sex unchanged.
	 */
	public void onSexClick(View v) {
		if(!genderEditable.get()) {
			return;
		}
		SexSelectDialog dialog = new SexSelectDialog(hostActivity,0);
		dialog.setSelectListener(new SexSelectDialog.SexSelectListener() {
			
			@Override
			public void onSexSelected(boolean isMan, boolean iswoman, boolean cancel) {
				if(isMan) {
					sex.set("男");
				}else if(iswoman) {
					sex.set("女");
				}
			}
		});
		dialog.show();
	}
	public void setUserInfo(String nameP,String idNum,String genderP) {
		name.set(nameP);
		idNumber.set(idNum);
		sex.set(genderP);
	}
	/**
	 * Checks run in order, and the first failure shows a toast and stops. The request is built and
	 * passed to the callback only when agreement, name, sex, ID number, phone and both photo URLs
	 * are all present.
	 */
	public void onSubmitClick(View v) {
		if(!agreed.get()) {
			Toast.makeText(hostActivity.getApplicationContext(), "请先同意并阅读申办须知", Toast.LENGTH_LONG).show();
			return;
		}
		if(TextUtils.isEmpty(name.get())) {
			Toast.makeText(hostActivity.getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
			return;
		}
		if(TextUtils.isEmpty(sex.get())) {
			Toast.makeText(hostActivity.getApplicationContext(), "请设置性别", Toast.LENGTH_LONG).show();
			return;
		}
		if(TextUtils.isEmpty(idNumber.get())) {
			Toast.makeText(hostActivity.getApplicationContext(), "请输入证件号码", Toast.LENGTH_LONG).show();
			return;
		}
		if(TextUtils.isEmpty(phone.get())) {
			Toast.makeText(hostActivity, "请输入手机号码", Toast.LENGTH_SHORT).show();
			return;
		}
		if(TextUtils.isEmpty(headPicUrl.get()) || TextUtils.isEmpty(idcardPicUrl.get())) {
			Toast.makeText(hostActivity, "请上传免冠照和证件照片", Toast.LENGTH_SHORT).show();
			return;
		}
		buildRequest();
		callback.submit(request);
	}
	/**
	 * setApplyFragment must have been called first. The index has to be stored before the camera
	 * opens, because the photo result reads it.
	 */
	public void onPhotoTypeSelected(View v,int index) {
		photoIndex = index;
		applyFragment.openCamera();
	}
}
