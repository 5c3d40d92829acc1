/*
 * Lets the user attach two photos to a lost-card registration: a face photo and a "hold" photo.
 * Each photo can come from the camera or the gallery, and its local path is stored in the view
 * model before submission. Tapping a slot opens ExampleDialog or HoldDialog. That dialog's
 * callback sets isFaceImage and calls takePicture, which shows a bottom chooser. The chooser asks
 * for permissions and then starts the camera (request 3003), the system picker (3004) or
 * AlbumActivity. onActivityResult turns the returned data into a file path and hands it to
 * showImagePath or showSelectedImages. These two load the image with Glide into the slot that
 * isFaceImage selects at that moment and record the path.
 */
package com.alteria.studentcard.reportloss.lostregister

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.alteria.studentcard.R
import com.alteria.studentcard.databinding.FragmentLosscardRegisterBinding
import com.renvovo.component.NaviFragment
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.baseview.BaseFragment
import com.pellato.base.widget.imageselector.AlbumActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.fragment_losscard_register.*

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import unnamed.CacheDirs
import unnamed.ExampleDialog
import unnamed.HoldDialog
import unnamed.PermissionRationaleDialog
import unnamed.RuntimePermissions
import unnamed.SafeClickListener
import unnamed.SimpleToast
import unnamed.StorageUtils

/**
 * The slot that gets a result is chosen by the value isFaceImage has when the result arrives. That
 * value is the one the last dialog callback set.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<RegisterViewModel, FragmentLosscardRegisterBinding>() {

    /**
     * Navigation arguments, handed to the view model in initUI before any listener can submit.
     */
    val args: RegisterFragmentArgs by navArgs()
    /**
     * Injected by Hilt; shows the failure message that lostRegister reports.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * The chooser sheet that is open now. takePicture replaces it, and the chooser's click handler
     * clears it after dismissing.
     */
    private var pictureDialog: Dialog? = null
    /**
     * In the gallery path, a value above 1 opens AlbumActivity and anything else opens the system
     * picker. Both dialogs pass 1.
     */
    private var takePictureCount = 0
    /**
     * Target file given to the camera app. The 3003 result handler reads it back, so it must keep
     * its value until the camera returns.
     */
    private var takePhotoPath: String? = null
    /**
     * Paths passed to AlbumActivity as the current selection; both dialogs pass null.
     */
    private var selectedPathList: ArrayList<String>? = null


    /**
     * True means results go to the face slot and false means the hold slot. It is written only by
     * the two dialog callbacks, just before takePicture.
     */
    @Volatile
    private var isFaceImage = false
    /**
     * Built on first use with requireActivity, so the first access needs an attached fragment. Its
     * callback targets the face slot and opens the chooser for one picture.
     */
    private val faceDialog: ExampleDialog by lazy {
        ExampleDialog(requireActivity()) {
            isFaceImage = true
            takePicture(1, null, null)
        }.apply { initView() }
    }
    /**
     * Same as faceDialog, but it targets the hold slot.
     */
    private val holdDialog: HoldDialog by lazy {
        HoldDialog(requireActivity()) {
            isFaceImage = false
            takePicture(1, null, null)
        }.apply { initView() }
    }

    /**
     * Inflated with attachToRoot false, so the binding root is not added to c here.
     */
    override fun getDataBinding(i: LayoutInflater, c: ViewGroup?): FragmentLosscardRegisterBinding {
        return FragmentLosscardRegisterBinding.inflate(i, c, false)
    }

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned while
     * the fragment's owner lives.
     */
    override fun getViewModel(): RegisterViewModel {
        return ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    override fun initUI() {
        // Arguments are set before the click listeners are registered, so lostRegister always sees
        // them.
        mViewModel.setArg(args)
        binding.apply {
            // The isDetached guard skips the dialog once the fragment is detached, because
            // building it calls requireActivity.
            faceImage.setOnClickListener { if (!isDetached) faceDialog.showDialog() }
            holdImage.setOnClickListener { if (!isDetached) holdDialog.showDialog() }
            lostRegisterBtn.setOnClickListener {
                if (!isDetached) {
                    // On success the whole host activity finishes instead of popping this
                    // destination. On failure the message goes to simpleToast.
                    mViewModel.lostRegister({ activity?.finish() }, { simpleToast.show(it) })
                }
            }
            // Tapping the toolbar pops the navigation back stack rather than finishing the
            // activity.
            toolbar.setOnClickListener { findNavController().popBackStack()  }
        }
    }

    /**
     * 拍照回调图片处理
     *
     * @param imagePath 图片文件地址
     */
    private fun showImagePath(imagePath: String?) {
        // The image is loaded even when imagePath is null. The view model path changes only for a
        // non-null path, so a null result keeps the previous one.
        if (isFaceImage) {
            Glide.with(context)
                .load(imagePath)
                .into(faceImage)
            if (null != imagePath)
                mViewModel.faceImageLocalPath = imagePath
        } else {
            Glide.with(context)
                .load(imagePath)
                .into(holdImage)
            if (null != imagePath)
                mViewModel.holdImageLocalPath = imagePath
        }
    }

    /**
     * 相册获取的图片进行回显处理
     *
     * @param paths 图片文件地址集合
     */
    private fun showSelectedImages(paths: List<String>?) {
        // A null or empty list leaves both the view and the view model unchanged.
        if (paths == null || paths.isEmpty()) {
            return
        }
        // Only the first path is used. For example, a 3024 result with three surviving paths shows
        // and stores paths[0] only.
        if (isFaceImage) {
            Glide.with(faceImage.context)
                .load(paths[0])
                .into(faceImage)
            mViewModel.faceImageLocalPath = paths[0]
        } else {
            Glide.with(holdImage.context)
                .load(paths[0])
                .into(holdImage)
            mViewModel.holdImageLocalPath = paths[0]
        }
    }

    /**
     * 判断当前Fragment是否可视
     *
     * @return true：可视，false：不可视
     */
    private fun isFragmentVisible(): Boolean {
        // Passed as showRationale, so the rationale dialog appears only while the fragment is
        // added, visible and marked user-visible.
        return isAdded && isVisible && userVisibleHint
    }

    /**
     * 权限申请，需要时显示申请理由弹框
     *
     * @param title         申请理由提示标题
     * @param message       申请理由提示内容
     * @param permsDesc     申请权限描述
     * @param showRationale 是否显示申请理由弹框
     * @param callback      权限请求回调
     * @param perms         需要申请的权限
     */
    private fun requestPermissionWithRationale(
        title: String,
        message: String,
        permsDesc: String,
        showRationale: Boolean,
        callback: BaseFragment.PermissionResultListener,
        perms: List<String>
    ) {
        // If any step of the safe-call chain returns null, no request is made and the callback
        // never runs. The rationale dialog is shown only when the library asks for one and
        // showRationale is true.
        RuntimePermissions.from(this)?.permissions(perms)?.build()?.onRationale { scope, permissions, rationale ->
            if (rationale && showRationale) {
                scope.showRationale(PermissionRationaleDialog(requireContext(), title, message, permissions))
            }
        }?.onResult { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // The callback gets only the granted list when every permission is granted.
                callback.onPermissionsGranted(grantedList)
            } else {
                // On any denial the listener receives both lists. The fixed failure toast is shown
                // whatever the listener does.
                callback.onPermissionsDenied(grantedList, deniedList)
                ToastUtils.showShort(getString(com.alteria.studentcard.R.string.permission_fail))
            }
        }
    }

    /**
     * 请求相册权限
     */
    private fun requestGalleryPermission() {
        // The title is two string resources from the base module joined together. The same
        // permission pair as the camera path is requested.
        requestPermissionWithRationale(
            (getString(com.pellato.base.R.string.permission_title_prefix)
                    + getString(com.pellato.base.R.string.permission_title_camera_storage)),
            "用于访问相册与保存图片，否则无法使用",
            getString(com.pellato.base.R.string.permission_name_camera_storage),
            isFragmentVisible(),
            callback = object : BaseFragment.PermissionResultListener {
                override fun onPermissionsGranted(perms: List<String>?) {
                    // More than one picture goes through AlbumActivity with the limit and the
                    // current selection. A single picture uses the system picker.
                    if (takePictureCount > 1) {
                        AlbumActivity.launchFromFragment(this@RegisterFragment, takePictureCount, selectedPathList)
                    } else {
                        // Picks from the external images collection. The result comes back under
                        // request 3004.
                        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        if (null != context) {
                            // The picker starts only if some activity resolves the intent.
                            // Otherwise nothing happens and no message is shown.
                            if (photoPickerIntent.resolveActivity(context!!.packageManager) != null) {
                                startActivityForResult(photoPickerIntent, 3004)
                            }
                        }
                    }
                }

                // Left empty; the denial toast comes from requestPermissionWithRationale.
                override fun onPermissionsDenied(perms: List<String>?, rationalePerms: List<String>?) {

                }
            },
            perms = listOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Same request as the gallery path, but it uses this app's R string ids. A grant goes
        // straight to takePhoto.
        requestPermissionWithRationale(
            (getString(R.string.permission_title_prefix)
                    + getString(R.string.permission_title_camera_storage)),
            "用于访问相册与保存图片，否则无法使用",
            getString(R.string.permission_name_camera_storage),
            isFragmentVisible(),
            callback = object : BaseFragment.PermissionResultListener {
                override fun onPermissionsGranted(perms: List<String>?) {
                    takePhoto()
                }

                override fun onPermissionsDenied(perms: List<String>?, rationalePerms: List<String>?) {

                }
            },
            perms = listOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)

        )
    }

    /**
     * Runs checks in order: mounted storage, a camera app, free space, then the image directory.
     * Each failure shows a toast and stops before a target file is chosen.
     */
    private fun takePhoto() {
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (sdCardExist && null != context && openCameraIntent.resolveActivity(requireContext().packageManager) != null) {
            //可用空间不足时，提示用户空间不足，不能拍照
            if (StorageUtils.availableBytes() < 6291456L) {
                Toast.makeText(context, "空间不足", Toast.LENGTH_SHORT).show()
                return
            }
            val imageDir = File(CacheDirs.imageDir(context))
            if (!imageDir.exists()) {
                // mkdir creates only the last path segment. If a parent is missing it returns
                // false and capture is refused.
                val iRet = imageDir.mkdir()
                if (!iRet) {
                    Toast.makeText(context, "暂不支持拍照", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Stored in the field before launch, so the 3003 result handler can check that the
            // file exists.
            takePhotoPath = CacheDirs.photoPath(context)
            val photoFile: File? = takePhotoPath?.let { File(it) }
            if (photoFile != null) {
                //通过FileProvider把图片Uri暴露出去
                openCameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(requireContext(), "com.alteria.yctwallet.fileprovider", photoFile)
                )
                //调用相机应用拍照
                startActivityForResult(openCameraIntent, 3003)
            }
        } else {
            // Reached when storage is not mounted, the context is null, or no activity handles
            // ACTION_IMAGE_CAPTURE.
            Toast.makeText(context, "暂不支持拍照", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 图片转Uri
     */
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        // Looks up the MediaStore row whose DATA column equals the file's absolute path.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        // cursor.use closes the cursor on both branches. When no row matches, an existing file is
        // inserted and the insert's URI is returned; a missing file gives null.
        return cursor.use { if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            // 如果图片不在手机的共享图片数据库，就先把它插入。
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

            } else {
                null
            }

        } }
    }

    /**
     * 根据 uri 取 path
     */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        // A missing or file scheme returns uri.path. A content scheme returns the DATA column of
        // the first row. Any other scheme returns null.
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor =
                context.contentResolver.query(uri, arrayOf<String>(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }

    /**
     * Reads the DATA column of the first row. It returns null when the query gives no cursor or no
     * rows, and it closes the cursor either way.
     */
    private fun queryDataPath(uri: Uri, selection: String?): String? {
        var path: String? = null
        val cursor = requireActivity().contentResolver.query(uri, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Queries the URI itself with no selection; used on the pre-KitKat branch.
     */
    private fun getDataPathFromUri(uri: Uri): String? {
        return queryDataPath(uri, null)
    }

    @TargetApi(19)
    private fun getPathFromDocumentUri(uri: Uri): String? {

        var imagePath: String? = null
        // Document URIs are resolved by their provider authority. A document from any other
        // authority leaves imagePath null.
        if (DocumentsContract.isDocumentUri(context, uri)) {

            val docId = DocumentsContract.getDocumentId(uri)
            if (("com.android.providers.media.documents" == uri.authority)) {
                // The part after the colon in the document id becomes an _id filter. For example,
                // "a:57" gives "_id=57".
                imagePath = queryDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=" + docId.split(":".toRegex()).toTypedArray()[1])
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Here the document id must be all digits; any other id leaves the path null.
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), docId.toLongOrNull() ?: return null)
                // Queries the public downloads URI built from the numeric document id.
                imagePath = queryDataPath(contentUri, null)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // A plain content URI is queried directly and a file URI returns its path. Any other
            // scheme returns null.
            imagePath = queryDataPath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            imagePath = uri.path
        }
        return imagePath
    }


    /**
     * 拍照/相册选择图片方式弹框，用于人像照及持证照上传
     *
     * @param pictureCount 选择/拍照 图片数量
     */
    fun takePicture(pictureCount: Int, pictureType: String?, selectedPaths: ArrayList<String>?) {
        //拍照 相册选择图片数量限制
        takePictureCount = pictureCount
        //拍照 相册选择图片地址
        selectedPathList = selectedPaths
        //若pictureDialog不为空，且已显示，则先关闭掉pictureDialog
        if (null != pictureDialog) {
            // An existing dialog is dismissed only if it is showing. A hidden one is simply
            // overwritten below.
            if (pictureDialog!!.isShowing) {
                pictureDialog!!.dismiss()
                pictureDialog = null
            }
        }
        // A new dialog and view are built on every call, so listeners from an earlier call never
        // act on this sheet.
        pictureDialog = Dialog(requireActivity(), R.style.select_method_dialog_style)
        val mInflater = LayoutInflater.from(activity)
        val ViewLevel = mInflater.inflate(R.layout.dialog_select_photo_method, null)
        val cameraTextView = ViewLevel.findViewById<View>(R.id.camera_textview)
        val galleyTextView = ViewLevel.findViewById<View>(R.id.galley_textview)
        //拍照/相册弹窗点击监听
        val singleClickListen = object : SafeClickListener() {
            // The sheet is dismissed and cleared before the permission request. The camera id
            // leads to the camera permission; the gallery view, the only other view with this
            // listener, leads to the gallery permission.
            override fun onSafeClick(view: View) {
                pictureDialog!!.dismiss()
                pictureDialog = null
                if (view.id == R.id.camera_textview) {  //拍照
                     requestCameraPermission() //相机权限请求
                } else { //相册
                    requestGalleryPermission()
                }
            }
        }
        cameraTextView.setOnClickListener(singleClickListen)
        galleyTextView.setOnClickListener(singleClickListen)
        // Cancel only dismisses. The field keeps its reference until the next takePicture call
        // replaces it.
        ViewLevel.findViewById<View>(R.id.cancel_tv).setOnClickListener { pictureDialog!!.dismiss() }

        pictureDialog!!.setContentView(ViewLevel)
        //显示在底部
        val dialogWindow = pictureDialog!!.window
        // The dialog sits at the bottom and spans the full width, with its height sized to the
        // content.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT  // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        dialogWindow.attributes = lp
        // Touching outside closes the sheet without choosing either source.
        pictureDialog!!.setCanceledOnTouchOutside(true)
        pictureDialog!!.show()
    }


    /**
     * 拍照、相册图片回调结果处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first, so the base class sees every result before this handler.
        super.onActivityResult(requestCode, resultCode, data)
        if (3003 == requestCode) { //拍照回调
            if (Activity.RESULT_OK == resultCode) {
                // The camera returns no data, so success is judged by the stored path. An empty
                // path or a missing file shows the error toast.
                if (TextUtils.isEmpty(takePhotoPath) || !File(takePhotoPath).exists()) {
                    Toast.makeText(context, "图片错误", Toast.LENGTH_SHORT).show()
                } else {
                    showImagePath(takePhotoPath)
                }
            }
        } else if (3004 == requestCode) { //系统相册回调
            if (Activity.RESULT_OK == resultCode) {
                // A picker result with no intent or no data URI is treated as an error.
                if (null == data || null == data.data) {
                    Toast.makeText(context, "图片错误", Toast.LENGTH_SHORT).show()

                } else {
                    val imagePath: String?
                    val uriStr = data.data
                    val msg = data.toString()
                    // 部分小米机型上对图片的Uri进行了一次封装
                    if (msg.contains("com.miui.gallery.open")) {
                        imagePath = getPathFromDocumentUri(
                            BaseActivity.getImageContentUri(context, File(BaseActivity.getRealFilePath(context, uriStr)))
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        imagePath = if (uriStr != null) getPathFromDocumentUri(uriStr) else ""
                    } else {
                        imagePath = if (uriStr != null) getDataPathFromUri(uriStr) else ""
                    }
                    // An empty or null resolved path shows the error toast instead of updating a
                    // slot.
                    if (!TextUtils.isEmpty(imagePath)) {
                        if (imagePath != null) {
                            showSelectedImages(listOf(imagePath))
                        }
                    } else {
                        Toast.makeText(context, "图片错误", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else if (3024 == requestCode) { //从电子相册中选取图片
            if (Activity.RESULT_OK == resultCode) {
                // For the 3024 result, missing or unreadable files are removed by walking from the
                // end, so a removal never shifts an index not yet visited. For [a, b, c] with b
                // missing: c is kept, b is removed, and a is kept, giving [a, c].
                val photosPath = data!!.getStringArrayListExtra("selected_paths")
                val canEmpty = data.getBooleanExtra("can_empty", false)
                var index = photosPath!!.size - 1
                while (index >= 0) {
                    val imageFile = File(photosPath[index])
                    if (!imageFile.exists() || !imageFile.canRead()) {
                        photosPath.removeAt(index)
                    }
                    --index
                }
                // The list is passed on when it is non-empty or can_empty is set. An empty list
                // then returns early in showSelectedImages.
                if (photosPath.size > 0 || canEmpty) {
                    showSelectedImages(photosPath)
                }
            }
        }
    }


}
