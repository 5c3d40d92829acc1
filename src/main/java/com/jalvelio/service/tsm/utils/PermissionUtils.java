/*
 * Requests Android runtime permissions. It keeps only the asked-for permissions and group members
 * that are declared in the manifest, then splits them into granted and ungranted. If any are
 * ungranted, it launches a transparent PermissionActivity. That activity finds the request through
 * the static instance, may first let a rationale handler decide, and then asks the system. Results
 * are sorted into granted, denied and forever-denied lists and passed once to the callbacks, which
 * are then cleared. Call `create`, then the setters, then `request`.
 */
package com.jalvelio.service.tsm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppContext;
import unnamed.PermissionGroup;

public final class PermissionUtils {

	/**
	 * Read once when the class loads, so AppContext.get() must already return the application at
	 * that point.
	 */
	private static final List<String> declaredPermissions = getManifestPermissions();
	/**
	 * Each constructor overwrites this, and PermissionActivity reads it. Creating a second request
	 * before the first activity starts makes that activity serve the second one.
	 */
	private static PermissionUtils instance;  // 当前类实体

	/**
	 * A LinkedHashSet keeps the order requested and drops duplicates when two groups expand to the
	 * same permission.
	 */
	private Set<String> validPermissions;    // 已在AndroidManifest.xml中声明的待请求权限
	private SimpleCallback simpleCallback;   // 权限请求回调接口
	private ResultCallback resultCallback;   // 权限请求结果回调接口
	private RationaleHandler rationaleHandler;   // 权限说明接口

	private ActivityListener activityListener;    // PermissionActivity 创建时的回调接口

	/**
	 * Stays null until `request` runs. PermissionActivity returns early without finishing when it
	 * sees null.
	 */
	private List<String> ungrantedPermissions;  // 用户未授权的权限列表
	private List<String> grantedPermissions;  // 用户授权的权限列表
	private List<String> deniedPermissions;   // 用户拒绝授权的权限列表
	/**
	 * Each entry here is also in `deniedPermissions`.
	 */
	private List<String> foreverDeniedPermissions;  // 用户选中不再询问的被拒绝的权限列表


	/**
	 * 构造方法
	 *
	 * @param permissions 要请求的权限或权限组
	 */
	private PermissionUtils(final String... permissions) {
		validPermissions = new LinkedHashSet<>();
		for (final String permission : permissions) {
			// 只保留在清单中声明过的权限
			for (final String aPermission : PermissionGroup.getPermissions(permission)) {
				if (declaredPermissions.contains(aPermission)) {
					validPermissions.add(aPermission);
				}
			}
		}
		instance = this;
	}

	/**
	 * Static bridges that let PermissionActivity and the rationale listener reach the instance's
	 * private steps.
	 */
	public static void requestAgain(PermissionUtils utils) {
		utils.startPermissionActivity();
	}

	public static void notifyResult(PermissionUtils utils) {
		utils.dispatchResults();
	}

	public static PermissionUtils getInstance() {
		return instance;
	}

	public static ActivityListener getActivityListener(PermissionUtils utils) {
		return utils.activityListener;
	}

	public static boolean hasRationale(PermissionUtils utils, Activity activity) {
		return utils.showRationaleIfNeeded(activity);
	}

	public static List getUngrantedPermissions(PermissionUtils utils) {
		return utils.ungrantedPermissions;
	}

	public static void onPermissionResult(PermissionUtils utils, Activity activity) {
		utils.processPermissionResults(activity);
	}

	/**
	 * Detail: 在AndroidManifest.XML文件中声明的权限
	 *
	 */
	public static List<String> getManifestPermissions() {
		return readRequestedPermissions(AppContext.get().getPackageName());
	}

	public static List<String> readRequestedPermissions(final String packageName) {
		PackageManager pm = AppContext.get().getPackageManager();
		try {
			@SuppressWarnings("all")
			PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
			// The permissions declared in the manifest, as returned by PackageManager.
			return Arrays.asList(packageInfo.requestedPermissions);
		} catch (PackageManager.NameNotFoundException pnf) {
			pnf.printStackTrace();
			// An unknown package yields an empty list, so every permission is filtered out.
			return Collections.emptyList();
		}
	}

	/**
	 * A denied permission for which the system would no longer show a rationale is also recorded
	 * as forever denied. For example, B denied with "don't ask again" goes into both lists.
	 */
	private void classifyPermissions(Activity pram) {
		for (final String permission : ungrantedPermissions) {
			if (isGranted(permission)) {
				grantedPermissions.add(permission);
			} else {
				deniedPermissions.add(permission);
				if (!pram.shouldShowRequestPermissionRationale(permission)) {
					foreverDeniedPermissions.add(permission);
				}
			}
		}
	}

	private static boolean isGranted(final String permission) {
		// Below API 23 permissions are granted at install, so this is true.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
			|| PackageManager.PERMISSION_GRANTED
			== ContextCompat.checkSelfPermission(AppContext.get(), permission);
	}

	/**
	 * With no arguments this returns true.
	 */
	public static boolean isAllGranted(String... permissions) {
		for (String permission : permissions) {
			if (!isGranted(permission)) {
				return false;
			}
		}
		return true;
	}

	public static void openAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.parse("package:" + AppContext.get().getPackageName()));
		// NEW_TASK is needed because the application context has no task of its own.
		AppContext.get().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private void processPermissionResults(Activity activity) {
		classifyPermissions(activity);
		dispatchResults();
	}

	public static PermissionUtils create(final String... permissions) {
		return new PermissionUtils(permissions);
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private boolean showRationaleIfNeeded(final Activity activity) {
		// Without a handler, the activity goes straight to the system request.
		if (rationaleHandler == null) return false;
		boolean needDisplay = false;
		for (String permission : ungrantedPermissions) {
			if (activity.shouldShowRequestPermissionRationale(permission)) {
				needDisplay = true;
				classifyPermissions(activity);
				// Only the first permission that needs a rationale triggers the handler.
				// Proceeding relaunches the activity, and cancelling dispatches the results
				// already classified.
				rationaleHandler.handleRationale(new RationaleHandler.RationaleListener() {
					@Override
					public void onRationaleResult(boolean result) {
						if (result) {
							requestAgain(PermissionUtils.this);
						} else {
							notifyResult(PermissionUtils.this);
						}
					}
				});
				break;
			}
		}
		// Cleared even on a false result, so the relaunched activity skips the rationale and
		// requests directly.
		rationaleHandler = null;
		return needDisplay;
	}

	private void dispatchResults() {
		if (simpleCallback != null) {
			// All counts as granted when the size of valid equals the size of granted. For
			// example, valid {A,B}: A granted up front and B granted in the dialog gives 2 == 2,
			// so `onAllGranted` is called. If B is denied, `onAnyDenied` is called. If neither
			// case holds, no callback fires.
			if (ungrantedPermissions.size() == 0 || validPermissions.size() == grantedPermissions.size()) {
				simpleCallback.onAllGranted();
			} else {
				if (!deniedPermissions.isEmpty()) {
					simpleCallback.onAnyDenied();
				}
			}
			// Cleared so a second dispatch cannot call it again.
			simpleCallback = null;
		}
		if (resultCallback != null) {
			if (ungrantedPermissions.size() == 0 || validPermissions.size() == grantedPermissions.size()) {
				resultCallback.onGranted(grantedPermissions);
			} else {
				if (!deniedPermissions.isEmpty()) {
					resultCallback.onDenied(foreverDeniedPermissions, deniedPermissions);
				}
			}
			resultCallback = null;
		}
		rationaleHandler = null;
		activityListener = null;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private void startPermissionActivity() {
		// Reset before every launch so a relaunch after a rationale starts with fresh denial
		// lists.
		deniedPermissions = new ArrayList<>();
		foreverDeniedPermissions = new ArrayList<>();
		PermissionActivity.launch(AppContext.get());
	}

	public PermissionUtils setResultCallback(final ResultCallback callback) {
		resultCallback = callback;
		return this;
	}

	public PermissionUtils setSimpleCallback(SimpleCallback callback) {
		simpleCallback = callback;
		return this;
	}

	public PermissionUtils setRationaleHandler(RationaleHandler handler) {
		rationaleHandler = handler;
		return this;
	}

	public void request() {
		grantedPermissions = new ArrayList<>();
		ungrantedPermissions = new ArrayList<>();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			grantedPermissions.addAll(validPermissions);
			// With an empty valid set, ungranted is empty, so `onAllGranted` fires.
			dispatchResults();
			return;
		}
		for (final String permission : validPermissions) {
			if (isGranted(permission)) {
				grantedPermissions.add(permission);
			} else {
				ungrantedPermissions.add(permission);
			}
		}

		if (ungrantedPermissions.isEmpty()) {
			dispatchResults();
		} else {
			startPermissionActivity();
		}
	}

	public PermissionUtils setActivityListener(ActivityListener listener) {
		activityListener = listener;
		return this;
	}

	public interface ActivityListener {
		void onActivityReady(Activity activity);
	}

	public interface ResultCallback {
		void onGranted(List<String> permissionsGranted);

		void onDenied(List<String> permissionsDeniedForever,
		              List<String> permissionsDenied);
	}

	public interface SimpleCallback {
		void onAllGranted();

		void onAnyDenied();
	}

	public interface RationaleHandler {

		/**
		 * Handle rationale.
		 *
		 * @param listener The rationale listener.
		 */
		void handleRationale(RationaleListener listener);

		interface RationaleListener {

			/**
			 * Resume the request.
			 *
			 * @param proceed True to go on, false to cancel.
			 */
			void onRationaleResult(boolean proceed);
		}
	}

	/**
	 * 实现请求权限
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	public static class PermissionActivity extends Activity {
		public static void launch(final Context context) {
			Intent starter = new Intent(context, PermissionActivity.class);
			// NEW_TASK allows launching from the application context.
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(starter);
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent event) {
			// Any touch closes the activity.
			finish();
			return true;
		}

		@Override
		public void onCreate(@Nullable Bundle savedInstanceState) {
			// The window ignores touches itself but still reports touches outside it.
			getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
			PermissionUtils permissionUtils = getInstance();
			// No pending request exists, so the activity closes at once.
			if (permissionUtils == null) {
				super.onCreate(savedInstanceState);
				finish();
				return;
			}
			ActivityListener listener = getActivityListener(getInstance());
			if (listener != null) {
				// Runs before `super.onCreate`, so the listener sees the activity before it is
				// fully created.
				getActivityListener(getInstance()).onActivityReady(this);
			}
			super.onCreate(savedInstanceState);
			if (hasRationale(getInstance(), this)) {
				// The rationale listener later relaunches the activity or dispatches the results.
				finish();
			} else {
				if (getUngrantedPermissions(getInstance()) == null) {
					return;
				}
				int size = getUngrantedPermissions(getInstance()).size();
				if (size <= 0) {
					finish();
				} else {
					// Request code 1. The result handler does not check it.
					requestPermissions(
						(String[]) getUngrantedPermissions(getInstance()).toArray(new String[size]),
						1);
				}
			}
		}

		@Override
		public void onRequestPermissionsResult(
			int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {
			// Classifies the system's answer and dispatches it, and `finish` then closes the
			// activity.
			onPermissionResult(getInstance(), this);
			finish();
		}
	}
}
