/*
 * Shows the image at the path in its arguments in a TouchImageView, loaded through ImageLoader
 * with transparent placeholder, error and fallback images. onCreate builds the options and the
 * load listener, onCreateView inflates the layout, and onActivityCreated looks up the views and
 * starts loading. A failed load shows a failure view and sets loadFailed, success hides that view
 * again, and tapping the failure view reloads. Taps on the image go to the host activity when it
 * implements PictureActionListener.
 */
package com.pellato.base.baseview.imagepreview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.widget.TouchImageView;

import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;

public class PictureFragment extends BaseFragment{

    private static final String TAG = "PictureFragment";

    private static final String PATH_KEY = "path";
    private static final String FROM_TIMU_KEY = "from_timu";
    private static final String IS_LOCAL_KEY = "is_local";

    /**
     * 创建实例
     * @param path
     * @return 本Fragment的实例
     */
    public static PictureFragment newInstance(String path) {
        PictureFragment fragment = new PictureFragment();
        // The path travels in the arguments bundle, so it is there again when the fragment manager
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(PATH_KEY, path);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String path;
    private ImageView failImage;
    private ImageRequestOptions loadOptions;
    private ImageLoadListener loadListener;
    /**
     * True from a failed load until the next load starts or succeeds.
     */
    private boolean loadFailed;
    private View loadFailedView;
    private TouchImageView imageView;

    private void loadImage() {
        // The failure view and flag are reset before each request, so a retry starts in a clean
        // state.
        loadFailedView.setVisibility(View.GONE);
        loadFailed = false;
        ImageLoader.with(this).load(path, imageView, loadOptions, loadListener);
    }


    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * 当Fragment完全不可见时调用
     */
    @Override
    public void onHintHidden(){
        // The image view is null until onActivityCreated has run.
        if(imageView != null){
            imageView.onHintHidden();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView always returns an inflated layout.
        View view = getView();
        imageView = (TouchImageView) view.findViewById(R.id.cardFaceImg);
        loadFailedView = view.findViewById(R.id.load_failed_view);
        failImage=(ImageView) view.findViewById(R.id.image_load_fail_view);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is checked on each click because the fragment may be detached, or
                // the host may not implement the interface.
                if(getActivity() != null && getActivity() instanceof PictureActionListener){
                    ((PictureActionListener)getActivity()).onPictureClicked(isLoadFailed(PictureFragment.this));
                }
            }
        });
        loadFailedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the failure view starts the same load again with the same options and
                // listener.
                retryLoad(PictureFragment.this);
            }
        });
        loadImage();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // The arguments come from newInstance, which always sets the path.
        path = args.getString(PATH_KEY);


        // Transparent images for placeholder, error and fallback mean the loader draws nothing of
        // its own, so a failure shows only through loadFailedView.
        loadOptions = new ImageRequestOptions().placeholder(R.drawable.transparent)
                .error(R.drawable.transparent).fallback(R.drawable.transparent);

        loadListener = new ImageLoadListener() {

            @Override
            public boolean onLoadFailed(Exception e, String avatarPath) {

                // The listener uses loadFailedView, which onActivityCreated looks up before its
                // first call to loadImage.
                loadFailedView.setVisibility(View.VISIBLE);
                loadFailed = true;
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, String avatarPath) {

                loadFailedView.setVisibility(View.GONE);
                loadFailed = false;
                return false;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_preview_picture, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(imageView != null){
            // Drops the drawable from the image view when the fragment's view is destroyed.
            imageView.setImageDrawable(null);
        }
    }


    /**
     * These static helpers let the anonymous listeners reach the fragment's state through an
     * explicit instance.
     */
    private static boolean isLoadFailed(PictureFragment fragment){
        return fragment.loadFailed;
    }

    private static void retryLoad(PictureFragment fragment){
        fragment.loadImage();
    }

    public interface PictureActionListener{
        void onPictureClicked(boolean isOriginalLoadFailed);
    }
}
