/*
 * Builds a rounded white dialog in code with a bold title, a message and two text buttons, and
 * holds the permissions to request once the user agrees. Each button runs the action set through
 * setOnPositiveClick or setOnNegativeClick, and only dismisses the dialog when no action is set.
 * PermissionRequester sets both actions before it shows the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 申请权限前（或被拒绝后）说明用途的对话框：标题、说明文字，以及“取消”“去授权”两个按钮。
 *
 * @param permissions 用户点“去授权”后要申请的权限
 */
class PermissionRationaleDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    permissions: List<String>
) : Dialog(context) {

    /**
     * Copied into a new list, so later changes to the caller's list don't change what is
     * requested.
     */
    private val permissionsToRequest: List<String> = ArrayList(permissions)
    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    init {
        setContentView(buildContent(context))
        // A transparent window background lets the rounded corners of the GradientDrawable built
        // in buildContent show instead of the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun getPermissionsToRequest(): List<String> = permissionsToRequest

    internal fun setOnPositiveClick(action: () -> Unit) {
        onPositive = action
    }

    internal fun setOnNegativeClick(action: () -> Unit) {
        onNegative = action
    }

    /**
     * Converts dp to pixels and truncates, e.g. 20 dp at density 2.75 gives 55 px.
     */
    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    private fun buildContent(context: Context): LinearLayout {
        val padding = dp(context, 20f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, dp(context, 8f))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(context, 8f).toFloat()
            }
            minimumWidth = dp(context, 280f)
        }
        root.addView(TextView(context).apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            typeface = Typeface.DEFAULT_BOLD
        })
        root.addView(TextView(context).apply {
            text = message
            setTextColor(Color.DKGRAY)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, dp(context, 12f), 0, dp(context, 12f))
        })
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        buttons.addView(TextView(context).apply {
            text = "取消"
            setTextColor(Color.GRAY)
            setPadding(padding, dp(context, 10f), padding, dp(context, 10f))
            // A set action returns Unit, so the elvis branch doesn't run and the action itself has
            // to dismiss; only a missing action falls through to dismiss().
            setOnClickListener { onNegative?.invoke() ?: dismiss() }
        })
        buttons.addView(TextView(context).apply {
            text = "去授权"
            setTextColor(Color.parseColor("#FF8A00"))
            setPadding(padding, dp(context, 10f), padding, dp(context, 10f))
            // The lambda reads onPositive at click time, so an action set after construction still
            // takes effect.
            setOnClickListener { onPositive?.invoke() ?: dismiss() }
        })
        root.addView(
            buttons,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return root
    }
}
