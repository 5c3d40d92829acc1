/*
 * Tracks whether the fragment is resumed and whether setUserVisibleHint last said it was visible.
 * It calls onHintVisible or onHintHidden only when both conditions become true or one of them
 * stops holding, so a page in a pager hears about visibility once both are met. onResume and
 * onPause also report page start and end to Umeng analytics under the class's simple name, and
 * pausing dismisses the activity's popups.
 */
package com.pellato.base.baseview;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import unnamed.PopupUtils;

public class VisibleHintFragment extends Fragment{
    private static final int NO_HINT = -1;
    private static final int HINT_HIDDEN = 0;
    private static final int HINT_VISIBLE = 1;
    /**
     * Stays NO_HINT until setUserVisibleHint is first called, so a fragment that never gets a hint
     * receives no hooks from onResume or onPause.
     */
    private int visibleHintState = NO_HINT;
    private boolean resumedFlag = false;

    public boolean isResumedFlag(){
        return resumedFlag;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        resumedFlag = false;
        if(visibleHintState == HINT_VISIBLE){
            onHintHidden();
        }
        PopupUtils.dismiss(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        resumedFlag = true;

        if(visibleHintState == HINT_VISIBLE){
            onHintVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Before onResume the state is only recorded, and onResume later sees HINT_VISIBLE and
            // fires onHintVisible. For example, a hint of true while paused, followed by resume,
            // gives exactly one onHintVisible call.
            if(resumedFlag){
                onHintVisible();
            }
            visibleHintState = HINT_VISIBLE;
        }else{
            if(resumedFlag){
                onHintHidden();
            }
            visibleHintState = HINT_HIDDEN;
        }
    }

    public void onHintHidden(){

    }

    public void onHintVisible(){

    }

}
