/*
 * Drives the student-card application pages as a single-container wizard: each page is created
 * once per class name with a callback that picks the next page, and showFragment replaces the
 * container while pushing the previous name onto a back stack. Verification branches to the
 * prefilled or blank form, form submission stores the record JSON and opens the upload page, and
 * the upload and info pages end by calling onRootBack. goBack pops the stack and finishes the
 * activity when it is empty. bindContainer must be called before the first page is shown.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.alteria.studentcard.xtc.apply.fragment.ApplyFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyInfoFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyVerifyFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyWithRegFragment;
import com.alteria.studentcard.xtc.apply.fragment.UploadTableFragment;
import com.alteria.studentcard.xtc.apply.fragment.XTCBannerFragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * 手表学生卡申办的页面顺序：介绍 → 核验学生 → 填表（学籍库里有学生时用预填的表）→ 上传申请表。
 * 各页做完时经回调进入下一页；申办记录（JSON）在填表成功后记下。最后一页做完（或打开的是已完成的
 * 申办）时调用 onRootBack，由申办页接着选卡面、缴费。返回键回到上一页，第一页再返回关闭页面。
 */
public abstract class FragmentRouter {

    private final FragmentActivity activity;
    /**
     * One instance per page class name, so onVerified and onApplied can configure a page through
     * findFragment before showFragment adds that same instance.
     */
    private final Map<String, Fragment> fragments = new HashMap<>();
    /**
     * Names of earlier pages, most recent at the head (push and pop both work there).
     */
    private final Deque<String> backStack = new ArrayDeque<>();
    private int containerId;
    private String current;
    private String json;

    public FragmentRouter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 申办流程到了要选卡面、缴费的时候
     */
    public abstract void onRootBack();

    public void bindContainer(int containerId) {
        this.containerId = containerId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * 按类名取页面，第一次取时创建
     */
    public Fragment findFragment(String name) {
        Fragment fragment = fragments.get(name);
        if (fragment == null) {
            fragment = create(name);
            fragments.put(name, fragment);
        }
        return fragment;
    }

    public void showFragment(String name) {
        Fragment fragment = findFragment(name);
        // Showing the current page again pushes nothing. Example: banner, verify, prefilled form,
        // upload leaves [form, verify, banner] on the stack, so back returns to the form.
        if (current != null && !current.equals(name)) {
            backStack.push(current);
        }
        current = name;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, name)
                .commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return current == null ? null : findFragment(current);
    }

    public void goBack() {
        // With no earlier page, back leaves the wizard by finishing the activity.
        if (backStack.isEmpty()) {
            activity.finish();
            return;
        }
        // Going back pushes nothing, so repeated back walks the stack toward the first page.
        current = backStack.pop();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, findFragment(current), current)
                .commitAllowingStateLoss();
    }

    /**
     * Each branch wires the page's completion callback to the next step; an unknown class name
     * throws IllegalArgumentException, which findFragment does not catch.
     */
    private Fragment create(String name) {
        if (name.equals(XTCBannerFragment.class.getName())) {
            return XTCBannerFragment.newInstance(new CardDataCallback() {
                @Override
                public void onResult(Object data) {
                    showFragment(ApplyVerifyFragment.class.getName());
                }
            });
        }
        if (name.equals(ApplyVerifyFragment.class.getName())) {
            return ApplyVerifyFragment.newInstance(new CardDataCallback<YctbStudentInfoCheckResp>() {
                @Override
                public void onResult(YctbStudentInfoCheckResp resp) {
                    onVerified(resp);
                }
            });
        }
        if (name.equals(ApplyFragment.class.getName())) {
            return ApplyFragment.newInstance(new CardDataCallback<String>() {
                @Override
                public void onResult(String recordJson) {
                    onApplied(recordJson);
                }
            });
        }
        if (name.equals(ApplyWithRegFragment.class.getName())) {
            return ApplyWithRegFragment.newInstance(new CardDataCallback<String>() {
                @Override
                public void onResult(String recordJson) {
                    onApplied(recordJson);
                }
            });
        }
        if (name.equals(UploadTableFragment.class.getName())) {
            return UploadTableFragment.newInstance(new CardDataCallback() {
                @Override
                public void onResult(Object data) {
                    onRootBack();
                }
            });
        }
        if (name.equals(ApplyInfoFragment.class.getName())) {
            return ApplyInfoFragment.newInstance(new CardDataCallback() {
                @Override
                public void onResult(Object recordJson) {
                    // A non-null result replaces the stored record JSON; onRootBack runs either
                    // way.
                    if (recordJson != null) {
                        json = recordJson.toString();
                    }
                    onRootBack();
                }
            });
        }
        throw new IllegalArgumentException("unknown page " + name);
    }

    /**
     * 学籍库里有这名学生（studentIf 为 "1"）时用预填的表，否则填空表
     */
    private void onVerified(YctbStudentInfoCheckResp resp) {
        // resp must be non-null. The test is against the string "1"; any other value, including
        // null, falls to the blank form with only the name and ID number filled.
        if ("1".equals(resp.getStudentIf())) {
            ApplyWithRegFragment fragment = (ApplyWithRegFragment) findFragment(ApplyWithRegFragment.class.getName());
            fragment.setIdNum(resp.getIdNum());
            fragment.setUserName(resp.getName());
            fragment.setGender(resp.getGender());
            fragment.setStage(resp.getStage());
            fragment.setGraduate(resp.getGraduate());
            fragment.setXtcFlag(true);
            showFragment(ApplyWithRegFragment.class.getName());
        } else {
            ApplyFragment fragment = (ApplyFragment) findFragment(ApplyFragment.class.getName());
            fragment.setUserInfo(resp.getName(), resp.getIdNum());
            showFragment(ApplyFragment.class.getName());
        }
    }

    /**
     * 填表提交成功：记下申办记录，接着上传申请表
     */
    private void onApplied(String recordJson) {
        // A null result is ignored and the form stays shown.
        if (recordJson == null) {
            return;
        }
        // The raw JSON is stored before parsing, so getJson returns it even when the parsed record
        // is null.
        json = recordJson;
        // fastjson maps the record onto ApplyRecordsBean; only its id is passed on, to the upload
        // page.
        ApplyRecordsBean record = JSON.parseObject(recordJson, ApplyRecordsBean.class);
        UploadTableFragment fragment = (UploadTableFragment) findFragment(UploadTableFragment.class.getName());
        if (record != null) {
            fragment.setId(record.getId());
        }
        showFragment(UploadTableFragment.class.getName());
    }
}
