/*
 * Shows one question-and-answer entry handed over in the launching Intent. onCreate sets the
 * layout, makes the status bar transparent, then calls initView, which binds the views, reads the
 * QuestionEntity stored under the "data" extra and copies its title, two answer texts and four
 * image resources onto the screen. initView ends with applyLightTheme, which restyles the shared
 * title bar for a light page. The order matters: setContentView must come before any findViewById,
 * and applyLightTheme needs the views initView has bound. getStatusBarHeight reads the status-bar
 * height by reflection and returns -1 if that lookup fails.
 */
package com.jalvelio.service.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvelio.service.R;
import com.jalvelio.service.tsm.bean.se.QuestionEntity;

import java.lang.reflect.Field;

import unnamed.Logger;

/**
 * 问答页面展示activity
 */
public class AnswerActivity extends AppCompatActivity {
    private TextView titleName,rightText;//标题、右边的文字说明
    private ImageView backIcon; //返回按钮
    private RelativeLayout topPadding;//状态栏padding距离
    private RelativeLayout contentLayout;//主内容布局
    private TextView  question;//问题文字
    private TextView  answer;// 答案文字
    private TextView  answer2;// 答案文字2
    private ImageView  firstImage;// 图片1
    private ImageView  secondImage;// 图片2
    private ImageView  thirdImage;// 图片3
    private ImageView  fourthImage;// 图片4



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加当前需要显示的布局
        setContentView(R.layout.activity_answer_layout);
        //设置状态栏透明
        setTransparentStatusBar();
        //初始化控件
        initView();
    }


    /**
     * 初始化控件
     */
    public void initView(){
        //1 绑定布局
        topPadding=findViewById(R.id.top_padding);
        contentLayout=findViewById(R.id.relativeLayout);//主布局内容控件
        rightText=findViewById(R.id.right_text);//右边文字
        titleName=findViewById(R.id.title_name);//顶部标题
        backIcon=findViewById(R.id.back_icon);//顶部返回按钮
        //设置图片标题相关
        question=findViewById(R.id.tv_question);//文字题目
        answer=findViewById(R.id.tv_answer);//文字答案
        answer2=findViewById(R.id.tv_answer2);//文字答案2
        firstImage=findViewById(R.id.imageView6);//图片显示1
        secondImage=findViewById(R.id.imageView7);//图片显示2
        thirdImage=findViewById(R.id.imageView8);//图片显示3
        fourthImage=findViewById(R.id.imageView9);//图片显示4
        //获取传递的对象 转化
        Intent intent= getIntent();//获得传递过来的Intent对象
        Bundle bundle = intent.getExtras(); //取出Bundle
        // The launching Intent must carry extras with a QuestionEntity under "data": getExtras
        // returns null when there are no extras, a missing entry makes data null, and both then
        // fail with a NullPointerException on the next lines, while another type fails this cast.
        QuestionEntity  data = (QuestionEntity)bundle.get("data");//取出传递过来的对象
        // The same title is used twice, as the page heading here and as the question text below.
        titleName.setText(data.getTitle());
        //设置点击事件
        backIcon.setOnClickListener(view -> onBackClick(view));
        //确定可以显示的部分
        question.setText(data.getTitle());
        answer.setText(data.getContent1());
        answer2.setText(data.getContent2());
        // Each getter's value is passed straight to setImageResource as a drawable resource id,
        // one per image slot in order.
        firstImage.setImageResource(data.getImageResource());
        secondImage.setImageResource(data.getImageResource1());
        thirdImage.setImageResource(data.getImageResource2());
        fourthImage.setImageResource(data.getImageResource3());

        //布局样式设置(统一白色样式使用)
        applyLightTheme();
    }
    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view){
        // The back icon behaves exactly like the system back key.
        onBackPressed();
    }
    /**
     * 1、设置顶部状态栏 字体颜色为黑色
     */
    private void applyLightTheme(){
        //重新设置background  重新设置状态栏字体
        topPadding.setBackgroundColor(getResources().getColor(R.color.second_page_title_color));// 适配本页面的background
        // The spacer and the content get the same color so the status-bar area blends into the
        // page.
        contentLayout.setBackgroundColor(getResources().getColor(R.color.second_page_title_color));// 适配本页面的background
        backIcon.setImageResource(R.mipmap.back_black);//适配本页面的back
        titleName.setTextColor(getResources().getColor(R.color.black));//更换标题文字颜色  变为黑色
        rightText.setVisibility(View.GONE);//隐藏右边文字
        //api大于等于23  设置 状态栏字体为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so the LAYOUT_FULLSCREEN and
            // LAYOUT_STABLE flags from setTransparentStatusBar are dropped and only
            // LIGHT_STATUS_BAR (dark icons) remains; the layout then no longer extends under the
            // status bar, and the spacer is collapsed to 0 height below.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The cast requires the spacer's parent in the layout to be a LinearLayout; any other
            // parent throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)topPadding.getLayoutParams();
            layoutParams.height = 0;//顶部状态栏占位高度设为0
            topPadding.setLayoutParams(layoutParams);
        }
    }
    /**
     * 1.设置状态栏透明
     */
    public void setTransparentStatusBar() {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21+ content is laid out behind the status bar and the bar itself is made
            // transparent; below API 19 neither branch runs and the bar is left as is.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            // On API 19–20 the translucent-status flag is OR-ed into the window's attribute flags,
            // keeping the flags already set.
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }
    /**
     * 3.获取状态栏的高度（用反射的方式）
     */
    public int getStatusBarHeight() {
        int result = -1;
        try {
            // The static status_bar_height field holds a resource id; it is read through an
            // instance of the internal dimen class, parsed to an int and converted to pixels for
            // the current screen.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            // Any failure (class or field missing, access refused, bad value) is only printed, so
            // result stays -1.
            e.printStackTrace();
        }
        Logger.i("StatusBar", "状态栏-方法2:" + result);
        return result;
    }
}
