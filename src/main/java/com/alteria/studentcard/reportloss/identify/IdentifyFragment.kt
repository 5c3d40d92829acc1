/*
 * Collects a student's name, ID number and school to report a lost student card, then checks that
 * the notice checkbox is ticked before anything is sent. The entries go into IdentifyViewModel,
 * and once its lossCardIdentity calls back, the fragment navigates onward with the entered values
 * plus the card number and validity the view model holds. The school field is filled by a fragment
 * result posted under the key "schoolName" when the school picker screen returns. All click
 * handlers are wired in initUI, and the toolbar pops the back stack.
 */
package com.alteria.studentcard.reportloss.identify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alteria.studentcard.R
import com.alteria.studentcard.apply.model.bean.SchoolEntity
import com.alteria.studentcard.databinding.FragmentLosscardIndentifyBinding
import com.renvovo.component.NaviFragment
import unnamed.SimpleToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IdentifyFragment: Hilt_IdentifyFragment<IdentifyViewModel, FragmentLosscardIndentifyBinding>() {

    /**
     * Injected by Hilt and used only to tell the user that the notice must be accepted first.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    override fun initUI() {

        val requireBinding = requireBinding()

        val onBackClicked: (view: View) -> Unit = {
            findNavController().popBackStack()
        }
        // Nothing reaches the view model unless the protocol checkbox is ticked; otherwise only a
        // toast is shown.
        val onSubmitClicked: (view: View) -> Unit = {
            if (requireBinding.protocolCheckBox.isChecked) {
                // The three fields are copied into the view model before the request because
                // lossCardIdentity reads name, idNumber and school from there.
                mViewModel.idNumber.set(requireBinding.idNumber.text.toString())
                mViewModel.name.set(requireBinding.studentName.text.toString())
                mViewModel.school.set(requireBinding.school.text.toString())

                mViewModel.lossCardIdentity {
                    // School is read again from the text view, while name and ID number come from
                    // the view model values set just above.
                    val school = requireBinding.school.text.toString()
                    val idNumber = mViewModel.idNumber.get()!!
                    // Card number and validity are read when the callback runs, so they reflect
                    // whatever the view model's flows hold at that moment.
                    val cardNo: String = mViewModel.studentCardInfo.value.card_num
                    val name = mViewModel.name.get()!!
                    val validaty = mViewModel.cardValidity.value
                    // Arguments are positional: school, name, card number, ID number, then
                    // validity.
                    val action = IdentifyDirections.action(
                        school, name, cardNo, idNumber, validaty
                    )
                    findNavController().navigate(action)
                }
            } else {
                simpleToast.show("请先阅读并同意《学生卡挂失补办须知》")
            }
        }
        val onProtocolClicked: (view: View) -> Unit = {
            findNavController().navigate(R.id.navi_identify_to_protocol)
        }
        val onSchoolClicked: (view: View) -> Unit = {
           findNavController().navigate(R.id.navi_identify_to_school)
        }

        requireBinding.scIdentifyToolbar.setOnClickListener(onBackClicked)
        requireBinding.scIdentifyTitleTv.text = "学生卡挂失"
        requireBinding.lossCardIdentifyBtn.setOnClickListener(onSubmitClicked)
        requireBinding.protocolBtn.setOnClickListener(onProtocolClicked)
        requireBinding.selectSchoolLayout.setOnClickListener(onSchoolClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the school chosen on the school selection screen
        setFragmentResultListener("schoolName") { requestKey, bundle ->
            val schoolEntity = bundle.getSerializable("school") as SchoolEntity
            // The picked school is written to both the view model and the text view, so both hold
            // the same name before submit.
            mViewModel.school.set(schoolEntity.schoolName)
            requireBinding().school.text = schoolEntity.schoolName
        }
    }

    override fun getDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLosscardIndentifyBinding = FragmentLosscardIndentifyBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment, so the entered fields live as long as this fragment's view model
     * store.
     */
    override fun getViewModel(): IdentifyViewModel = ViewModelProvider(this)[IdentifyViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
