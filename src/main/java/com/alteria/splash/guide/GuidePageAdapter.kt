/*
 * Supplies the pages of a ViewPager. Each page inflates one layout and fills its image, title,
 * description and button from the GuidePageEntity at that index. The page view is itself the key
 * object, so isViewFromObject compares by identity. setParam must run before the pager asks for
 * pages, because instantiateItem dereferences the inflater with !!. The button appears only on
 * pages with a non-empty buttonTitle; tapping it opens MainActivity and finishes the host
 * activity.
 */
package com.alteria.splash.guide

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.alteria.R
import com.alteria.home.home.MainActivity
import com.alteria.splash.bean.GuidePageEntity
import javax.inject.Inject

class GuidePageAdapter @Inject constructor() : PagerAdapter() {
    // 选项卡list
    private var data: ArrayList<GuidePageEntity> = arrayListOf()
    private var inflater: LayoutInflater? = null
    private var activity: AppCompatActivity? = null

    fun setParam(inflater: LayoutInflater, data: ArrayList<GuidePageEntity>, activity: AppCompatActivity) {
        this.data = data
        this.inflater = inflater
        this.activity = activity
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Follows the list size, so the pager shows no pages until setParam hands over a non-empty
     * list.
     */
    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater!!.inflate(R.layout.item_start, null)

        val imageView = view.findViewById<ImageView>(R.id.director_iv)
        data[position].imageViewResId?.let {
            imageView.setBackgroundResource(it)
        }
        view.findViewById<TextView>(R.id.title).text = data[position].title
        // Positions 0 to 2 each get their own title colour; every later position shares the else
        // colour, e.g. the fourth page at index 3.
        when(position) {
            0 -> view.findViewById<TextView>(R.id.title).setTextColor(Color.parseColor("#FC8C06"))
            1 -> view.findViewById<TextView>(R.id.title).setTextColor(Color.parseColor("#32AC94"))
            2 -> view.findViewById<TextView>(R.id.title).setTextColor(Color.parseColor("#6EB1FF"))
            else -> view.findViewById<TextView>(R.id.title).setTextColor(Color.parseColor("#FF7472"))
        }
         view.findViewById<TextView>(R.id.msg).text = data[position].describe
        // TextUtils.isEmpty is true for both null and "", so such pages hide the button with
        // INVISIBLE (its layout space is kept) and disable it so it cannot be clicked.
        if(TextUtils.isEmpty(data[position].buttonTitle)) {
            view.findViewById<TextView>(R.id.next).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.next).isEnabled = false
        } else {
            view.findViewById<TextView>(R.id.next).text = data[position].buttonTitle
            view.findViewById<TextView>(R.id.next).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.next).isEnabled = true
            view.findViewById<TextView>(R.id.next).setOnClickListener {
                val intent = Intent(activity, MainActivity::class.java)
                activity?.startActivity(intent)
                // Finishing the host activity means back from MainActivity does not return to
                // these pages.
                activity?.finish()
            }
        }
        // The same view is added and returned so that isViewFromObject and destroyItem later
        // receive this exact view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
