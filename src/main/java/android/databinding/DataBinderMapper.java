/*
 * Resolves data binding lookups for the app's layouts through three fixed tables. getDataBinder
 * takes an R.layout id and passes the view and DataBindingComponent to the static bind method of
 * the matching binding class; for any other id it returns null. getLayoutId turns a view tag of
 * the form "layout/<name>_0" into the R.layout id for that name. It returns 0 when the tag is null
 * or not listed, and the ids it returns are the kind getDataBinder switches on.
 * convertBrIdToString maps a small integer id to a name through a static array that is built on
 * first use.
 */
package android.databinding;

import android.view.View;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAccountSecurityBinding;
import org.obvaren.eswp.databinding.ActivityActivityAboutAppBinding;
import org.obvaren.eswp.databinding.ActivityActivityAsToBuyDetailBinding;
import org.obvaren.eswp.databinding.ActivityActivitySeekBinding;
import org.obvaren.eswp.databinding.ActivityAddActivityProductBinding;
import org.obvaren.eswp.databinding.ActivityAddAskToBuyAreleaseBinding;
import org.obvaren.eswp.databinding.ActivityAddAskToBuyBinding;
import org.obvaren.eswp.databinding.ActivityAddFreightTemplateBinding;
import org.obvaren.eswp.databinding.ActivityAddFreightTemplateSelestCourierBinding;
import org.obvaren.eswp.databinding.ActivityAddNewCouponBinding;
import org.obvaren.eswp.databinding.ActivityAddProduCtselectCategoryBinding;
import org.obvaren.eswp.databinding.ActivityAddProductBinding;
import org.obvaren.eswp.databinding.ActivityAddProductMessageBinding;
import org.obvaren.eswp.databinding.ActivityAddProductsBinding;
import org.obvaren.eswp.databinding.ActivityAddStandardsBinding;
import org.obvaren.eswp.databinding.ActivityAddressBinding;
import org.obvaren.eswp.databinding.ActivityAddressEditBinding;
import org.obvaren.eswp.databinding.ActivityAdvertisementBinding;
import org.obvaren.eswp.databinding.ActivityAppLetterBinding;
import org.obvaren.eswp.databinding.ActivityApplyClassifyBinding;
import org.obvaren.eswp.databinding.ActivityApplyCompanyBinding;
import org.obvaren.eswp.databinding.ActivityApplyDetailBinding;
import org.obvaren.eswp.databinding.ActivityApplySubmitBinding;
import org.obvaren.eswp.databinding.ActivityAskToBuyBinding;
import org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding;
import org.obvaren.eswp.databinding.ActivityAskToBuyManageBinding;
import org.obvaren.eswp.databinding.ActivityAsktobuySelectionsortBinding;
import org.obvaren.eswp.databinding.ActivityCategoryBinding;
import org.obvaren.eswp.databinding.ActivityCategoryProductBinding;
import org.obvaren.eswp.databinding.ActivityCircleMessage1Binding;
import org.obvaren.eswp.databinding.ActivityClassifyProductBinding;
import org.obvaren.eswp.databinding.ActivityClearCacheBinding;
import org.obvaren.eswp.databinding.ActivityCommentBinding;
import org.obvaren.eswp.databinding.ActivityCompanyAddBinding;
import org.obvaren.eswp.databinding.ActivityCompanyBinding;
import org.obvaren.eswp.databinding.ActivityCompanyContactMyBinding;
import org.obvaren.eswp.databinding.ActivityCompanyIntroduceBinding;
import org.obvaren.eswp.databinding.ActivityCompanyIntroduceEditBinding;
import org.obvaren.eswp.databinding.ActivityCompanyNewBinding;
import org.obvaren.eswp.databinding.ActivityCompanyNewProductSearchBinding;
import org.obvaren.eswp.databinding.ActivityCompanyPhotoBinding;
import org.obvaren.eswp.databinding.ActivityCompanyPhotoPerviewBinding;
import org.obvaren.eswp.databinding.ActivityConfirmOrderBinding;
import org.obvaren.eswp.databinding.ActivityCouponManageBinding;
import org.obvaren.eswp.databinding.ActivityCouponManageDetailBinding;
import org.obvaren.eswp.databinding.ActivityFeedbackBinding;
import org.obvaren.eswp.databinding.ActivityFocusPersonBinding;
import org.obvaren.eswp.databinding.ActivityFocusPersonDetailBinding;
import org.obvaren.eswp.databinding.ActivityForgetpasswordBinding;
import org.obvaren.eswp.databinding.ActivityFreightTemplateBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenDetailBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenHistoryBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenHistoryNewBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenPublishBinding;
import org.obvaren.eswp.databinding.ActivityDorviFenPublishNewBinding;
import org.obvaren.eswp.databinding.ActivityGetCouponBinding;
import org.obvaren.eswp.databinding.ActivityHistoryCouponBinding;
import org.obvaren.eswp.databinding.ActivityImageSingleShowBinding;
import org.obvaren.eswp.databinding.ActivityImageViewTextBinding;
import org.obvaren.eswp.databinding.ActivityImageWebpreviewBinding;
import org.obvaren.eswp.databinding.ActivityIndustryCircleMessageBinding;
import org.obvaren.eswp.databinding.ActivityInformationDetailsBinding;
import org.obvaren.eswp.databinding.ActivityInformationReplyBinding;
import org.obvaren.eswp.databinding.ActivityInformationsDetailsBinding;
import org.obvaren.eswp.databinding.ActivityJpushWeBinding;
import org.obvaren.eswp.databinding.ActivityLoginBinding;
import org.obvaren.eswp.databinding.ActivityLogisticsBinding;
import org.obvaren.eswp.databinding.ActivityMainHomeBinding;
import org.obvaren.eswp.databinding.ActivityManageCommentBinding;
import org.obvaren.eswp.databinding.ActivityMapSearchBinding;
import org.obvaren.eswp.databinding.ActivityMarketingBinding;
import org.obvaren.eswp.databinding.ActivityMyAddAcountBinding;
import org.obvaren.eswp.databinding.ActivityMyBillBinding;
import org.obvaren.eswp.databinding.ActivityMyCollectBinding;
import org.obvaren.eswp.databinding.ActivityMyCommissionBinding;
import org.obvaren.eswp.databinding.ActivityMyConnectionBinding;
import org.obvaren.eswp.databinding.ActivityMyCouponBinding;
import org.obvaren.eswp.databinding.ActivityMyManageAccountBinding;
import org.obvaren.eswp.databinding.ActivityMyMessageBinding;
import org.obvaren.eswp.databinding.ActivityMyPaymentDetailsBinding;
import org.obvaren.eswp.databinding.ActivityMyScoreBinding;
import org.obvaren.eswp.databinding.ActivityMySelectAccountBinding;
import org.obvaren.eswp.databinding.ActivityMyShopWithdrawalBinding;
import org.obvaren.eswp.databinding.ActivityMyTopUpBinding;
import org.obvaren.eswp.databinding.ActivityMyWithdrawalBinding;
import org.obvaren.eswp.databinding.ActivityMywalletBinding;
import org.obvaren.eswp.databinding.ActivityNewsMessageBinding;
import org.obvaren.eswp.databinding.ActivityOrderBinding;
import org.obvaren.eswp.databinding.ActivityOrderDeliveryBinding;
import org.obvaren.eswp.databinding.ActivityOrderDetailsBinding;
import org.obvaren.eswp.databinding.ActivityOrderLookReasonBinding;
import org.obvaren.eswp.databinding.ActivityOrderManageDetailBinding;
import org.obvaren.eswp.databinding.ActivityOrderManageSearchBinding;
import org.obvaren.eswp.databinding.ActivityOrderManagerBinding;
import org.obvaren.eswp.databinding.ActivityOverlayBinding;
import org.obvaren.eswp.databinding.ActivityOverlayMapBackgroundBinding;
import org.obvaren.eswp.databinding.ActivityOverlayMapBinding;
import org.obvaren.eswp.databinding.ActivityPaySuccessBinding;
import org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding;
import org.obvaren.eswp.databinding.ActivityPcBackstageBinding;
import org.obvaren.eswp.databinding.ActivityPersonDataBinding;
import org.obvaren.eswp.databinding.ActivityProductAttributeSetBinding;
import org.obvaren.eswp.databinding.ActivityProductBinding;
import org.obvaren.eswp.databinding.ActivityProductCommentBinding;
import org.obvaren.eswp.databinding.ActivityProductDetailBinding;
import org.obvaren.eswp.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.eswp.databinding.ActivityProductImageViewTextBinding;
import org.obvaren.eswp.databinding.ActivityProductManageBinding;
import org.obvaren.eswp.databinding.ActivityProductManageCommentDetailBinding;
import org.obvaren.eswp.databinding.ActivityProductManageCommentListBinding;
import org.obvaren.eswp.databinding.ActivityProductManageCommentReplyBinding;
import org.obvaren.eswp.databinding.ActivityProductManageGroupProductListBinding;
import org.obvaren.eswp.databinding.ActivityProductManageGroupSettingBinding;
import org.obvaren.eswp.databinding.ActivityProductManageNewBinding;
import org.obvaren.eswp.databinding.ActivityProductManageSearchBinding;
import org.obvaren.eswp.databinding.ActivityProductMessageBinding;
import org.obvaren.eswp.databinding.ActivityRefuseRefundBinding;
import org.obvaren.eswp.databinding.ActivityRegisterBinding;
import org.obvaren.eswp.databinding.ActivityReleaseBinding;
import org.obvaren.eswp.databinding.ActivityResetPasswordBinding;
import org.obvaren.eswp.databinding.ActivityScoreProductListBinding;
import org.obvaren.eswp.databinding.ActivitySearchEnterBinding;
import org.obvaren.eswp.databinding.ActivitySearchNewBinding;
import org.obvaren.eswp.databinding.ActivitySearchResultBinding;
import org.obvaren.eswp.databinding.ActivitySecondaryClassifyBinding;
import org.obvaren.eswp.databinding.ActivitySelectCouponBinding;
import org.obvaren.eswp.databinding.ActivitySelectOpenAccountBinding;
import org.obvaren.eswp.databinding.ActivitySelectionSortBinding;
import org.obvaren.eswp.databinding.ActivitySetAddressMapBinding;
import org.obvaren.eswp.databinding.ActivityShopClassifyBinding;
import org.obvaren.eswp.databinding.ActivityShopManagementBinding;
import org.obvaren.eswp.databinding.ActivityShoppingCarBinding;
import org.obvaren.eswp.databinding.ActivitySiteMessageDetailBinding;
import org.obvaren.eswp.databinding.ActivityStringBinding;
import org.obvaren.eswp.databinding.ActivityTestBinding;
import org.obvaren.eswp.databinding.ActivityTimelimitBinding;
import org.obvaren.eswp.databinding.ActivityUserAgreementBinding;
import org.obvaren.eswp.databinding.ActivityWebBinding;
import org.obvaren.eswp.databinding.ActivityWelcomeBinding;
import org.obvaren.eswp.databinding.ActivityWithdrawalsLosgsBinding;
import org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding;
import org.obvaren.eswp.databinding.ActivityWyqProductDetailBinding;
import org.obvaren.eswp.databinding.ActivityWyqScoreHistoryBinding;
import org.obvaren.eswp.databinding.CompanyHomeHeadBinding;
import org.obvaren.eswp.databinding.DialogActivityJoinDeleteBinding;
import org.obvaren.eswp.databinding.DialogActivityJoinSelectBinding;
import org.obvaren.eswp.databinding.DialogChangeNumBinding;
import org.obvaren.eswp.databinding.DialogCodeItemBinding;
import org.obvaren.eswp.databinding.DialogLongclickDeleteBinding;
import org.obvaren.eswp.databinding.DialogOrderManageAgreerefundBinding;
import org.obvaren.eswp.databinding.DialogOrderManageChangepriceBinding;
import org.obvaren.eswp.databinding.DialogOrderManageClosereasonBinding;
import org.obvaren.eswp.databinding.DialogOrderManageEditBinding;
import org.obvaren.eswp.databinding.DialogProductAddEditBinding;
import org.obvaren.eswp.databinding.DialogProductAddEditTwoBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddGroupBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddNewGroupBinding;
import org.obvaren.eswp.databinding.DialogProductManageAddProductNumBinding;
import org.obvaren.eswp.databinding.DialogProductManageCommentShowBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;
import org.obvaren.eswp.databinding.DialogShoppingActivityChangetypeBinding;
import org.obvaren.eswp.databinding.DialogShoppingChangetypeActivityBinding;
import org.obvaren.eswp.databinding.DialogShoppingChangetypeBinding;
import org.obvaren.eswp.databinding.DialogToolBinding;
import org.obvaren.eswp.databinding.FailureLayoutBinding;
import org.obvaren.eswp.databinding.Fragment1Binding;
import org.obvaren.eswp.databinding.Fragment2Binding;
import org.obvaren.eswp.databinding.Fragment3Binding;
import org.obvaren.eswp.databinding.Fragment4Binding;
import org.obvaren.eswp.databinding.FragmentActivityMyJoinBinding;
import org.obvaren.eswp.databinding.FragmentAddAliPayBinding;
import org.obvaren.eswp.databinding.FragmentApplyBinding;
import org.obvaren.eswp.databinding.FragmentAsktoBuyBinding;
import org.obvaren.eswp.databinding.FragmentCategoryProductBinding;
import org.obvaren.eswp.databinding.FragmentClassifyProductBinding;
import org.obvaren.eswp.databinding.FragmentCommentManageBinding;
import org.obvaren.eswp.databinding.FragmentCompanyProductlistBinding;
import org.obvaren.eswp.databinding.FragmentCouponManageBinding;
import org.obvaren.eswp.databinding.FragmentFragmentAppointCouponBinding;
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListBinding;
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListItemBinding;
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListShopBinding;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyAsktoBuyBinding;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyDorviFenBinding;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyHomeBinding;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyHomeViewPagerBinding;
import org.obvaren.eswp.databinding.FragmentFragmentInformationBinding;
import org.obvaren.eswp.databinding.FragmentFragmentNearBinding;
import org.obvaren.eswp.databinding.FragmentFragmentOrderBinding;
import org.obvaren.eswp.databinding.FragmentFragmentShopClassifyListBinding;
import org.obvaren.eswp.databinding.FragmentFragmentShopCouponBinding;
import org.obvaren.eswp.databinding.FragmentFragmentSupplyListItemBinding;
import org.obvaren.eswp.databinding.FragmentDorviFenBinding;
import org.obvaren.eswp.databinding.FragmentHome1Binding;
import org.obvaren.eswp.databinding.FragmentItemShopclassifyBinding;
import org.obvaren.eswp.databinding.FragmentMyAddBankCardBinding;
import org.obvaren.eswp.databinding.FragmentMyConnectionOneBinding;
import org.obvaren.eswp.databinding.FragmentMyConnectionTwoBinding;
import org.obvaren.eswp.databinding.FragmentMyNewBinding;
import org.obvaren.eswp.databinding.FragmentMyScoreBinding;
import org.obvaren.eswp.databinding.FragmentNeedListStateBinding;
import org.obvaren.eswp.databinding.FragmentOrderManagerBinding;
import org.obvaren.eswp.databinding.FragmentProductManageNewBinding;
import org.obvaren.eswp.databinding.FragmentShopClassifyListItemBinding;
import org.obvaren.eswp.databinding.FragmentShopclassifyBinding;
import org.obvaren.eswp.databinding.FragmentShoppingCartBinding;
import org.obvaren.eswp.databinding.FragmentSupplyBinding;
import org.obvaren.eswp.databinding.HadeAddActivityProductBinding;
import org.obvaren.eswp.databinding.HeadConfirmOrderAdressItemBinding;
import org.obvaren.eswp.databinding.HomeCarouselBinding;
import org.obvaren.eswp.databinding.HomeFooterRvBinding;
import org.obvaren.eswp.databinding.HomeListviewFooterBinding;
import org.obvaren.eswp.databinding.HomeListviewHeadBinding;
import org.obvaren.eswp.databinding.ItemBottomBinding;
import org.obvaren.eswp.databinding.ItemConfirmBottomBinding;
import org.obvaren.eswp.databinding.ItemProductActivityUrlBinding;
import org.obvaren.eswp.databinding.PopupwindowHomeWyqBinding;
import org.obvaren.eswp.databinding.PopuviewProductBinding;
import org.obvaren.eswp.databinding.RecyclerviewAddStandardsViewHeadBinding;
import org.obvaren.eswp.databinding.RecyclerviewAddStandardsViewItemBinding;
import org.obvaren.eswp.databinding.RecyclerviewGetCouponFootBinding;
import org.obvaren.eswp.databinding.RecyclerviewTiemLimitHeadBinding;
import org.obvaren.eswp.databinding.RecycleviewAddProductHeadImgItemItemBinding;
import org.obvaren.eswp.databinding.RecycleviewAddProductHeadItemItemBinding;
import org.obvaren.eswp.databinding.RvInformationsHadeItemBinding;

/**
 * Holds no instance fields, so each answer depends only on the arguments and on fixed tables, and
 * any instance behaves like any other. The two switches below are kept separately. A layout listed
 * in getDataBinder but not in getLayoutId can be bound by id, but its tag resolves to 0. The
 * reverse case yields an id that getDataBinder answers with null. When a layout is added, renamed
 * or removed, both switches need the same change.
 */
class DataBinderMapper {
  static final int TARGET_MIN_SDK = 15;
  
  /**
   * Nothing needs setting up per instance. The only table that is not a switch lives in
   * InnerBrLookup and is built on its own the first time it is read.
   */
  public DataBinderMapper() {}
  
  /**
   * Dispatches on the layout id alone. Every case calls the static bind of one binding class with
   * the same two arguments, in the order view then bindingComponent, and keeps the result. The
   * view is not inspected here, so the caller must pass a view whose root was inflated from the
   * layout that layoutId names; the matching of view to id rests on the caller. bindingComponent
   * is forwarded unchanged, null or not, and how it is used is up to each bind method. An id
   * outside the list gives null, not an exception.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Assigned on every path, default included, so Java's definite-assignment rule holds at the
    // single return below. The value may still be null when the default branch runs.
    ViewDataBinding binding;
    // An int switch jumps straight to the equal label, so lookup cost does not grow with the
    // number of cases and case order has no effect. It compiles only because each R.layout field
    // used as a label is a constant expression. If two layouts ever had the same int value,
    // compilation would fail on the duplicate case label rather than at run time.
    switch (layoutId) {
      // Cases follow the alphabetical order of the layout names. The order is only for reading: it
      // makes a missing or doubled entry easy to spot, and it lines up with the import list above.
      case R.layout.activity_account_security:
        // For this id the view must be the root of activity_account_security. A view inflated from
        // another layout is still handed to this class's bind, because nothing here checks the
        // pairing.
        binding = ActivityAccountSecurityBinding.bind(view, bindingComponent);
        // Every case ends with break. Without it, control would fall into the next case, and
        // binding would be overwritten by a second bind call on the same view through an unrelated
        // class.
        break;
      case R.layout.activity_activity_about_app:
        binding = ActivityActivityAboutAppBinding.bind(view, bindingComponent);
        break;
      // The doubled word in this layout name is part of the resource name and of the class name,
      // and it is used as it stands. Renaming the file changes the R.layout field, so this label,
      // the import and the tag string in getLayoutId would all have to change together.
      case R.layout.activity_activity_as_to_buy_detail:
        binding = ActivityActivityAsToBuyDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_activity_seek:
        binding = ActivityActivitySeekBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_activity_product:
        binding = ActivityAddActivityProductBinding.bind(view, bindingComponent);
        break;
      // activity_add_ask_to_buy and activity_add_ask_to_buy_arelease are separate layouts with
      // separate ids and separate classes. A shared prefix means nothing to the switch, which
      // compares whole int values.
      case R.layout.activity_add_ask_to_buy:
        binding = ActivityAddAskToBuyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_ask_to_buy_arelease:
        binding = ActivityAddAskToBuyAreleaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_freight_template:
        binding = ActivityAddFreightTemplateBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_freight_template_selest_courier:
        binding = ActivityAddFreightTemplateSelestCourierBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_new_coupon:
        binding = ActivityAddNewCouponBinding.bind(view, bindingComponent);
        break;
      // The layout keeps its odd spelling, and the class name follows it letter for letter.
      // Searching by a corrected spelling finds neither this case nor its tag in getLayoutId.
      case R.layout.activity_add_produ_ctselect_category:
        binding = ActivityAddProduCtselectCategoryBinding.bind(view, bindingComponent);
        break;
      // activity_add_product and activity_add_products, three cases below, differ by one letter
      // but are two ids bound by two classes. Passing the wrong one of the pair binds the view
      // through a class built for the other layout.
      case R.layout.activity_add_product:
        binding = ActivityAddProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_product_message:
        binding = ActivityAddProductMessageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_products:
        binding = ActivityAddProductsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_add_standards:
        binding = ActivityAddStandardsBinding.bind(view, bindingComponent);
        break;
      // activity_address and activity_address_edit are distinct layouts. Each has its own class
      // and its own tag string in getLayoutId.
      case R.layout.activity_address:
        binding = ActivityAddressBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_address_edit:
        binding = ActivityAddressEditBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_advertisement:
        binding = ActivityAdvertisementBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_app_letter:
        binding = ActivityAppLetterBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_apply_classify:
        binding = ActivityApplyClassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_apply_company:
        binding = ActivityApplyCompanyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_apply_detail:
        binding = ActivityApplyDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_apply_submit:
        binding = ActivityApplySubmitBinding.bind(view, bindingComponent);
        break;
      // The ask-to-buy layouts appear under two spellings: activity_ask_to_buy* here and
      // activity_asktobuy_selectionsort a few cases down. Each spelling is a separate resource
      // name, and neither is derived from the other.
      case R.layout.activity_ask_to_buy:
        binding = ActivityAskToBuyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_ask_to_buy_classify:
        binding = ActivityAskToBuyClassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_ask_to_buy_manage:
        binding = ActivityAskToBuyManageBinding.bind(view, bindingComponent);
        break;
      // Not the same layout as activity_selection_sort further down. The two share words but have
      // different ids and different binding classes.
      case R.layout.activity_asktobuy_selectionsort:
        binding = ActivityAsktobuySelectionsortBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_category:
        binding = ActivityCategoryBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_category_product:
        binding = ActivityCategoryProductBinding.bind(view, bindingComponent);
        break;
      // The trailing digit belongs to the resource name, so the class name ends in
      // Message1Binding. This layout is unrelated to activity_industry_circle_message, which has
      // its own case.
      case R.layout.activity_circle_message1:
        binding = ActivityCircleMessage1Binding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classify_product:
        binding = ActivityClassifyProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_clear_cache:
        binding = ActivityClearCacheBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_comment:
        binding = ActivityCommentBinding.bind(view, bindingComponent);
        break;
      // Ten company layouts follow in name order: activity_company itself, then _add, _contact_my,
      // _introduce, _introduce_edit, _new, _new_product_search, _photo and _photo_perview. Each is
      // its own id.
      case R.layout.activity_company:
        binding = ActivityCompanyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_add:
        binding = ActivityCompanyAddBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_contact_my:
        binding = ActivityCompanyContactMyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_introduce:
        binding = ActivityCompanyIntroduceBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_introduce_edit:
        binding = ActivityCompanyIntroduceEditBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_new:
        binding = ActivityCompanyNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_new_product_search:
        binding = ActivityCompanyNewProductSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_photo:
        binding = ActivityCompanyPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_company_photo_perview:
        binding = ActivityCompanyPhotoPerviewBinding.bind(view, bindingComponent);
        break;
      // activity_confirm_order and activity_wyq_confirm_order, near the end of the activity cases,
      // are two different layouts. The word order of the names decides which case a given id
      // reaches.
      case R.layout.activity_confirm_order:
        binding = ActivityConfirmOrderBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_coupon_manage:
        binding = ActivityCouponManageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_coupon_manage_detail:
        binding = ActivityCouponManageDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_feedback:
        binding = ActivityFeedbackBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_focus_person:
        binding = ActivityFocusPersonBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_focus_person_detail:
        binding = ActivityFocusPersonDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_forgetpassword:
        binding = ActivityForgetpasswordBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_freight_template:
        binding = ActivityFreightTemplateBinding.bind(view, bindingComponent);
        break;
      // The layout names and class names here do not share their words. This block has six layouts
      // and two more come later: activity_friend_cicle* layouts are bound by
      // ActivityDorviFen*Binding classes. The pairing stands exactly as written, so looking for
      // the class by the layout's wording will not find it.
      case R.layout.activity_friend_cicle:
        binding = ActivityDorviFenBinding.bind(view, bindingComponent);
        break;
      // The detail layout takes the ...DetailBinding class. The layout suffix and the class suffix
      // match even though the leading words do not.
      case R.layout.activity_friend_cicle_detail:
        binding = ActivityDorviFenDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_friend_cicle_history:
        binding = ActivityDorviFenHistoryBinding.bind(view, bindingComponent);
        break;
      // The history and history_new layouts, and likewise publish and publish_new below, are
      // separate ids with separate classes. A view from one must not be passed with the id of the
      // other.
      case R.layout.activity_friend_cicle_history_new:
        binding = ActivityDorviFenHistoryNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_friend_cicle_publish:
        binding = ActivityDorviFenPublishBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_friend_cicle_publish_new:
        binding = ActivityDorviFenPublishNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_get_coupon:
        binding = ActivityGetCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_history_coupon:
        binding = ActivityHistoryCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_image_single_show:
        binding = ActivityImageSingleShowBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_image_view_text:
        binding = ActivityImageViewTextBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_image_webpreview:
        binding = ActivityImageWebpreviewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_industry_circle_message:
        binding = ActivityIndustryCircleMessageBinding.bind(view, bindingComponent);
        break;
      // activity_information_details and activity_informations_details, two cases down, differ by
      // a single s. They are two ids bound by two classes.
      case R.layout.activity_information_details:
        binding = ActivityInformationDetailsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_information_reply:
        binding = ActivityInformationReplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_informations_details:
        binding = ActivityInformationsDetailsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_jpush_we:
        binding = ActivityJpushWeBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_login:
        binding = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_logistics:
        binding = ActivityLogisticsBinding.bind(view, bindingComponent);
        break;
      // Bound like every other case; nothing in this switch gives any layout special treatment or
      // a different argument list.
      case R.layout.activity_main_home:
        binding = ActivityMainHomeBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_manage_comment:
        binding = ActivityManageCommentBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_map_search:
        binding = ActivityMapSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_marketing:
        binding = ActivityMarketingBinding.bind(view, bindingComponent);
        break;
      // The misspelling in the layout name carries into the class name exactly. Any new reference
      // to this layout has to use that spelling.
      case R.layout.activity_my_add_acount:
        binding = ActivityMyAddAcountBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_bill:
        binding = ActivityMyBillBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_collect:
        binding = ActivityMyCollectBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_commission:
        binding = ActivityMyCommissionBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_connection:
        binding = ActivityMyConnectionBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_coupon:
        binding = ActivityMyCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_manage_account:
        binding = ActivityMyManageAccountBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_message:
        binding = ActivityMyMessageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_payment_details:
        binding = ActivityMyPaymentDetailsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_score:
        binding = ActivityMyScoreBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_select_account:
        binding = ActivityMySelectAccountBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_shop_withdrawal:
        binding = ActivityMyShopWithdrawalBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_top_up:
        binding = ActivityMyTopUpBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_my_withdrawal:
        binding = ActivityMyWithdrawalBinding.bind(view, bindingComponent);
        break;
      // activity_mywallet has no underscore between its words, unlike most of the my_ layouts
      // around it. The class name is ActivityMywalletBinding to match.
      case R.layout.activity_mywallet:
        binding = ActivityMywalletBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_news_message:
        binding = ActivityNewsMessageBinding.bind(view, bindingComponent);
        break;
      // Seven order layouts follow. activity_order_manager here and fragment_order_manager among
      // the fragment cases share a stem but are different ids bound by different classes.
      case R.layout.activity_order:
        binding = ActivityOrderBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_delivery:
        binding = ActivityOrderDeliveryBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_details:
        binding = ActivityOrderDetailsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_look_reason:
        binding = ActivityOrderLookReasonBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_manage_detail:
        binding = ActivityOrderManageDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_manage_search:
        binding = ActivityOrderManageSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_order_manager:
        binding = ActivityOrderManagerBinding.bind(view, bindingComponent);
        break;
      // activity_overlay, activity_overlay_map and activity_overlay_map_background are three ids.
      // The switch orders them alphabetically, and dispatch does not depend on that order.
      case R.layout.activity_overlay:
        binding = ActivityOverlayBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_overlay_map:
        binding = ActivityOverlayMapBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_overlay_map_background:
        binding = ActivityOverlayMapBackgroundBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_pay_success:
        binding = ActivityPaySuccessBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_pay_success_order_details:
        binding = ActivityPaySuccessOrderDetailsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_pc_backstage:
        binding = ActivityPcBackstageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_person_data:
        binding = ActivityPersonDataBinding.bind(view, bindingComponent);
        break;
      // The product family starts here. It includes activity_product_manage_new, while
      // fragment_product_manage_new among the fragment cases is a separate layout with its own
      // class.
      case R.layout.activity_product:
        binding = ActivityProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_attribute_set:
        binding = ActivityProductAttributeSetBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_comment:
        binding = ActivityProductCommentBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_detail:
        binding = ActivityProductDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_details_dialog:
        binding = ActivityProductDetailsDialogBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_image_view_text:
        binding = ActivityProductImageViewTextBinding.bind(view, bindingComponent);
        break;
      // Nine layouts share the activity_product_manage prefix. Each of them, the bare name
      // included, is a separate case.
      case R.layout.activity_product_manage:
        binding = ActivityProductManageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_comment_detail:
        binding = ActivityProductManageCommentDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_comment_list:
        binding = ActivityProductManageCommentListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_comment_reply:
        binding = ActivityProductManageCommentReplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_group_product_list:
        binding = ActivityProductManageGroupProductListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_group_setting:
        binding = ActivityProductManageGroupSettingBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_new:
        binding = ActivityProductManageNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_manage_search:
        binding = ActivityProductManageSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_product_message:
        binding = ActivityProductMessageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_refuse_refund:
        binding = ActivityRefuseRefundBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_register:
        binding = ActivityRegisterBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_release:
        binding = ActivityReleaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_reset_password:
        binding = ActivityResetPasswordBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_score_product_list:
        binding = ActivityScoreProductListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_search_enter:
        binding = ActivitySearchEnterBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_search_new:
        binding = ActivitySearchNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_search_result:
        binding = ActivitySearchResultBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_secondary_classify:
        binding = ActivitySecondaryClassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_select_coupon:
        binding = ActivitySelectCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_select_open_account:
        binding = ActivitySelectOpenAccountBinding.bind(view, bindingComponent);
        break;
      // The selection-sort layout in this case is not activity_asktobuy_selectionsort. The two are
      // bound by different classes.
      case R.layout.activity_selection_sort:
        binding = ActivitySelectionSortBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_set_address_map:
        binding = ActivitySetAddressMapBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_shop_classify:
        binding = ActivityShopClassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_shop_management:
        binding = ActivityShopManagementBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_shopping_car:
        binding = ActivityShoppingCarBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_site_message_detail:
        binding = ActivitySiteMessageDetailBinding.bind(view, bindingComponent);
        break;
      // Even short layout names follow the same naming rule: the class name is the layout name in
      // upper camel case with Binding appended.
      case R.layout.activity_string:
        binding = ActivityStringBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_test:
        binding = ActivityTestBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_timelimit:
        binding = ActivityTimelimitBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_user_agreement:
        binding = ActivityUserAgreementBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_web:
        binding = ActivityWebBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_welcome:
        binding = ActivityWelcomeBinding.bind(view, bindingComponent);
        break;
      // The layout name keeps its spelling, and the class name copies it letter for letter.
      case R.layout.activity_withdrawals_losgs:
        binding = ActivityWithdrawalsLosgsBinding.bind(view, bindingComponent);
        break;
      // The wyq layouts, three here and popupwindow_home_wyq later, are ordinary entries. The
      // switch treats them no differently from the rest.
      case R.layout.activity_wyq_confirm_order:
        binding = ActivityWyqConfirmOrderBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_wyq_product_detail:
        binding = ActivityWyqProductDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_wyq_score_history:
        binding = ActivityWyqScoreHistoryBinding.bind(view, bindingComponent);
        break;
      // From here on the names leave the activity_ prefix for headers, dialogs, fragments and list
      // item layouts. The same rule holds: the view must be the root inflated from the layout the
      // id names.
      case R.layout.company_home_head:
        binding = CompanyHomeHeadBinding.bind(view, bindingComponent);
        break;
      // Dialog layouts are looked up in the same way as screens. Nothing in this switch depends on
      // how or where the view was shown.
      case R.layout.dialog_activity_join_delete:
        binding = DialogActivityJoinDeleteBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_activity_join_select:
        binding = DialogActivityJoinSelectBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_change_num:
        binding = DialogChangeNumBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_code_item:
        binding = DialogCodeItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_longclick_delete:
        binding = DialogLongclickDeleteBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_order_manage_agreerefund:
        binding = DialogOrderManageAgreerefundBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_order_manage_changeprice:
        binding = DialogOrderManageChangepriceBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_order_manage_closereason:
        binding = DialogOrderManageClosereasonBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_order_manage_edit:
        binding = DialogOrderManageEditBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_add_edit:
        binding = DialogProductAddEditBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_add_edit_two:
        binding = DialogProductAddEditTwoBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_manage_add_group:
        binding = DialogProductManageAddGroupBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_manage_add_new_group:
        binding = DialogProductManageAddNewGroupBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_manage_add_product_num:
        binding = DialogProductManageAddProductNumBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_manage_comment_show:
        binding = DialogProductManageCommentShowBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_product_manage_show:
        binding = DialogProductManageShowBinding.bind(view, bindingComponent);
        break;
      // Three shopping changetype dialogs sit close together and are easy to mix up.
      // dialog_shopping_activity_changetype goes with DialogShoppingActivityChangetypeBinding, and
      // dialog_shopping_changetype_activity goes with DialogShoppingChangetypeActivityBinding. The
      // word order in each class name follows its layout.
      case R.layout.dialog_shopping_activity_changetype:
        binding = DialogShoppingActivityChangetypeBinding.bind(view, bindingComponent);
        break;
      // The plain changetype dialog is a third, separate id. Its class name has neither Activity
      // word.
      case R.layout.dialog_shopping_changetype:
        binding = DialogShoppingChangetypeBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_shopping_changetype_activity:
        binding = DialogShoppingChangetypeActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_tool:
        binding = DialogToolBinding.bind(view, bindingComponent);
        break;
      // An ordinary data-binding layout with an ordinary case. Its name gives it no special place
      // in this switch.
      case R.layout.failure_layout:
        binding = FailureLayoutBinding.bind(view, bindingComponent);
        break;
      // fragment1 to fragment4 are four separate layouts whose names differ only in the digit.
      // Each has its own class, from Fragment1Binding to Fragment4Binding.
      case R.layout.fragment1:
        binding = Fragment1Binding.bind(view, bindingComponent);
        break;
      case R.layout.fragment2:
        binding = Fragment2Binding.bind(view, bindingComponent);
        break;
      case R.layout.fragment3:
        binding = Fragment3Binding.bind(view, bindingComponent);
        break;
      case R.layout.fragment4:
        binding = Fragment4Binding.bind(view, bindingComponent);
        break;
      // For fragment layouts the rule is the same as for the rest: the id chooses the class, and
      // the view passed in is not checked against it.
      case R.layout.fragment_activity_my_join:
        binding = FragmentActivityMyJoinBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_add_ali_pay:
        binding = FragmentAddAliPayBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_apply:
        binding = FragmentApplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_askto_buy:
        binding = FragmentAsktoBuyBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_category_product:
        binding = FragmentCategoryProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_classify_product:
        binding = FragmentClassifyProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_comment_manage:
        binding = FragmentCommentManageBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_company_productlist:
        binding = FragmentCompanyProductlistBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_coupon_manage:
        binding = FragmentCouponManageBinding.bind(view, bindingComponent);
        break;
      // Layouts named fragment_fragment_* keep the doubled word, and their class names double it
      // as well, giving FragmentFragment...Binding.
      case R.layout.fragment_fragment_appoint_coupon:
        binding = FragmentFragmentAppointCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_askto_buy_list:
        binding = FragmentFragmentAsktoBuyListBinding.bind(view, bindingComponent);
        break;
      // The list, list_item and list_shop ask-to-buy fragments are three ids. An item view must be
      // passed with the _item id to reach the item's class.
      case R.layout.fragment_fragment_askto_buy_list_item:
        binding = FragmentFragmentAsktoBuyListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_askto_buy_list_shop:
        binding = FragmentFragmentAsktoBuyListShopBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_company_askto_buy:
        binding = FragmentFragmentCompanyAsktoBuyBinding.bind(view, bindingComponent);
        break;
      // A second case where the layout says friend_cicle and the class says DorviFen. The mapping
      // is used exactly as written.
      case R.layout.fragment_fragment_company_friend_cicle:
        binding = FragmentFragmentCompanyDorviFenBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_company_home:
        binding = FragmentFragmentCompanyHomeBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_company_home_view_pager:
        binding = FragmentFragmentCompanyHomeViewPagerBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_information:
        binding = FragmentFragmentInformationBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_near:
        binding = FragmentFragmentNearBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_order:
        binding = FragmentFragmentOrderBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_shop_classify_list:
        binding = FragmentFragmentShopClassifyListBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_shop_coupon:
        binding = FragmentFragmentShopCouponBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_fragment_supply_list_item:
        binding = FragmentFragmentSupplyListItemBinding.bind(view, bindingComponent);
        break;
      // fragment_friend_cicle is bound by FragmentDorviFenBinding. This is separate from the
      // company variant above, which uses FragmentFragmentCompanyDorviFenBinding.
      case R.layout.fragment_friend_cicle:
        binding = FragmentDorviFenBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_home1:
        binding = FragmentHome1Binding.bind(view, bindingComponent);
        break;
      // Four shop-classify layouts are spread across the fragment cases:
      // fragment_item_shopclassify, fragment_shop_classify_list_item, fragment_shopclassify and
      // fragment_fragment_shop_classify_list. All four are distinct ids with distinct classes.
      case R.layout.fragment_item_shopclassify:
        binding = FragmentItemShopclassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_my_add_bank_card:
        binding = FragmentMyAddBankCardBinding.bind(view, bindingComponent);
        break;
      // fragment_my_connection_one and _two are two layouts bound by two classes. Both are
      // separate from activity_my_connection.
      case R.layout.fragment_my_connection_one:
        binding = FragmentMyConnectionOneBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_my_connection_two:
        binding = FragmentMyConnectionTwoBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_my_new:
        binding = FragmentMyNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_my_score:
        binding = FragmentMyScoreBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_need_list_state:
        binding = FragmentNeedListStateBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_order_manager:
        binding = FragmentOrderManagerBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_product_manage_new:
        binding = FragmentProductManageNewBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_shop_classify_list_item:
        binding = FragmentShopClassifyListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_shopclassify:
        binding = FragmentShopclassifyBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_shopping_cart:
        binding = FragmentShoppingCartBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_supply:
        binding = FragmentSupplyBinding.bind(view, bindingComponent);
        break;
      // The layout name is used as it stands, and its class carries the same spelling.
      case R.layout.hade_add_activity_product:
        binding = HadeAddActivityProductBinding.bind(view, bindingComponent);
        break;
      case R.layout.head_confirm_order_adress_item:
        binding = HeadConfirmOrderAdressItemBinding.bind(view, bindingComponent);
        break;
      // The home_ layouts (carousel, footer_rv, listview_footer, listview_head) are separate ids.
      // A header view and a footer view each need their own id to be bound.
      case R.layout.home_carousel:
        binding = HomeCarouselBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_footer_rv:
        binding = HomeFooterRvBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_listview_footer:
        binding = HomeListviewFooterBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_listview_head:
        binding = HomeListviewHeadBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_bottom:
        binding = ItemBottomBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_confirm_bottom:
        binding = ItemConfirmBottomBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_product_activity_url:
        binding = ItemProductActivityUrlBinding.bind(view, bindingComponent);
        break;
      case R.layout.popupwindow_home_wyq:
        binding = PopupwindowHomeWyqBinding.bind(view, bindingComponent);
        break;
      case R.layout.popuview_product:
        binding = PopuviewProductBinding.bind(view, bindingComponent);
        break;
      // The recycler item and header layouts are bound one view at a time. This method keeps
      // nothing between calls and returns whatever bind returns, so calling it again for the same
      // view goes through bind again.
      case R.layout.recyclerview_add_standards_view_head:
        binding = RecyclerviewAddStandardsViewHeadBinding.bind(view, bindingComponent);
        break;
      case R.layout.recyclerview_add_standards_view_item:
        binding = RecyclerviewAddStandardsViewItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.recyclerview_get_coupon_foot:
        binding = RecyclerviewGetCouponFootBinding.bind(view, bindingComponent);
        break;
      // The layout name is spelled as shown, and the class follows it exactly.
      case R.layout.recyclerview_tiem_limit_head:
        binding = RecyclerviewTiemLimitHeadBinding.bind(view, bindingComponent);
        break;
      case R.layout.recycleview_add_product_head_img_item_item:
        binding = RecycleviewAddProductHeadImgItemItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.recycleview_add_product_head_item_item:
        binding = RecycleviewAddProductHeadItemItemBinding.bind(view, bindingComponent);
        break;
      // Last listed layout. Any id not matched by the cases above, including a valid R.layout id
      // for a layout that has no case here, falls to default.
      case R.layout.rv_informations_hade_item:
        binding = RvInformationsHadeItemBinding.bind(view, bindingComponent);
        break;
      // Unknown ids give null rather than an exception, so a caller must check for null before
      // using the result. The null does not tell apart an id that is not a layout at all from a
      // layout that simply has no binding class.
      default:
        binding = null;
        break;
    }
    // Single exit point. The result is whatever the chosen bind returned, or null from the default
    // branch.
    return binding;
  }
  
  /**
   * Overload for a binding spread over several root views. It returns null for every layoutId and
   * every array, so no layout here is handled through this path, and a caller gets null even for
   * ids the single-view method accepts. The array and component are not read.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  
  /**
   * Maps a tag string to an R.layout id in two steps: a switch on tag.hashCode() narrows the input
   * to at most one candidate, then String.equals confirms the full text before the id is returned.
   * Each accepted tag is "layout/" plus the layout name plus "_0". Any other text, including the
   * same name with a different suffix, gives 0. Android resource ids are never 0, so the caller
   * can treat 0 as "no layout".
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw NullPointerException on null. A null
    // tag gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform as a fixed sum over the characters, so a
    // given tag hashes the same on every run and device, and these constant labels stay valid. The
    // hash is stored inside the String after its first computation. Labels run from the most
    // negative value upward; the order is for reading only.
    switch (tag.hashCode()) {
    // Worked trace: "layout/fragment_apply_0" hashes to this label, equals then succeeds, and
    // R.layout.fragment_apply is returned. "layout/fragment_apply_1" ends with a different
    // character, so its hash is different. Its hash either matches no label and reaches default,
    // or matches some other label and fails that case's equals check. Either way the method
    // returns 0.
    case -2121997067:
      // The equals check is required because different strings can share a hash. Without it, any
      // unrelated tag whose hash happened to equal this label would be taken as fragment_apply and
      // bound with the wrong class.
      if (tag.equals("layout/fragment_apply_0")) {
        return R.layout.fragment_apply;
      }
      // A failed equals breaks out of the switch instead of trying other labels. No two tags here
      // share a hash, so there is nowhere else to look, and control reaches the final return of 0.
      break;
    // Each case compares against exactly one string. If a new tag ever had the same hash as an
    // existing one, both equals checks would have to sit under a single label, because Java
    // rejects a repeated case constant.
    case -2118352839:
      if (tag.equals("layout/activity_shopping_car_0")) {
        return R.layout.activity_shopping_car;
      }
      break;
    case -2098474921:
      if (tag.equals("layout/activity_order_manage_search_0")) {
        return R.layout.activity_order_manage_search;
      }
      break;
    case -2090477998:
      if (tag.equals("layout/activity_product_manage_new_0")) {
        return R.layout.activity_product_manage_new;
      }
      break;
    // Each label must be the exact hashCode of the whole tag, including the "layout/" prefix and
    // the "_0" suffix. A label computed from any other text leaves the case unreachable, and the
    // tag then returns 0 with no error.
    case -2077941250:
      if (tag.equals("layout/home_footer_rv_0")) {
        return R.layout.home_footer_rv;
      }
      break;
    // This tag ends in "item_item_0". A near twin,
    // "layout/recycleview_add_product_head_img_item_item_0", has its own label further down. The
    // two hashes are unrelated, so the tags sit far apart in this ordering.
    case -2060758933:
      if (tag.equals("layout/recycleview_add_product_head_item_item_0")) {
        return R.layout.recycleview_add_product_head_item_item;
      }
      break;
    case -2048236422:
      if (tag.equals("layout/activity_address_0")) {
        return R.layout.activity_address;
      }
      break;
    case -2047851835:
      if (tag.equals("layout/activity_apply_submit_0")) {
        return R.layout.activity_apply_submit;
      }
      break;
    // Tags are compared case-sensitively and character by character. A tag differing only in
    // letter case hashes differently and returns 0.
    case -2016433093:
      if (tag.equals("layout/activity_activity_about_app_0")) {
        return R.layout.activity_activity_about_app;
      }
      break;
    case -2001566455:
      if (tag.equals("layout/fragment_shop_classify_list_item_0")) {
        return R.layout.fragment_shop_classify_list_item;
      }
      break;
    case -1995025742:
      if (tag.equals("layout/activity_shop_management_0")) {
        return R.layout.activity_shop_management;
      }
      break;
    case -1992455865:
      if (tag.equals("layout/activity_site_message_detail_0")) {
        return R.layout.activity_site_message_detail;
      }
      break;
    case -1942389568:
      if (tag.equals("layout/activity_order_manage_detail_0")) {
        return R.layout.activity_order_manage_detail;
      }
      break;
    // The first of three shopping changetype dialog tags. The _activity variant and the
    // activity_changetype variant appear at unrelated positions, because a hash gives no grouping
    // by name.
    case -1928208736:
      if (tag.equals("layout/dialog_shopping_changetype_0")) {
        return R.layout.dialog_shopping_changetype;
      }
      break;
    case -1902602002:
      if (tag.equals("layout/activity_my_withdrawal_0")) {
        return R.layout.activity_my_withdrawal;
      }
      break;
    case -1885192269:
      if (tag.equals("layout/dialog_order_manage_changeprice_0")) {
        return R.layout.dialog_order_manage_changeprice;
      }
      break;
    case -1854008993:
      if (tag.equals("layout/activity_industry_circle_message_0")) {
        return R.layout.activity_industry_circle_message;
      }
      break;
    case -1823739655:
      if (tag.equals("layout/activity_asktobuy_selectionsort_0")) {
        return R.layout.activity_asktobuy_selectionsort;
      }
      break;
    case -1803013420:
      if (tag.equals("layout/activity_image_webpreview_0")) {
        return R.layout.activity_image_webpreview;
      }
      break;
    // This label and the next are numerically close, but that is a coincidence of the hash.
    // Neighbouring labels carry no relation between their tags.
    case -1786686828:
      if (tag.equals("layout/activity_order_0")) {
        return R.layout.activity_order;
      }
      break;
    case -1786546791:
      if (tag.equals("layout/activity_logistics_0")) {
        return R.layout.activity_logistics;
      }
      break;
    case -1776093805:
      if (tag.equals("layout/activity_my_collect_0")) {
        return R.layout.activity_my_collect;
      }
      break;
    case -1685757950:
      if (tag.equals("layout/activity_product_manage_group_setting_0")) {
        return R.layout.activity_product_manage_group_setting;
      }
      break;
    case -1672898826:
      if (tag.equals("layout/activity_image_single_show_0")) {
        return R.layout.activity_image_single_show;
      }
      break;
    case -1639551398:
      if (tag.equals("layout/activity_web_0")) {
        return R.layout.activity_web;
      }
      break;
    // The _one and _two connection tags differ in three characters near the end, so their labels
    // are close but not adjacent; activity_my_connection has its own label after them.
    case -1636989313:
      if (tag.equals("layout/fragment_my_connection_one_0")) {
        return R.layout.fragment_my_connection_one;
      }
      break;
    case -1632093979:
      if (tag.equals("layout/fragment_my_connection_two_0")) {
        return R.layout.fragment_my_connection_two;
      }
      break;
    case -1610173225:
      if (tag.equals("layout/activity_my_connection_0")) {
        return R.layout.activity_my_connection;
      }
      break;
    case -1604004208:
      if (tag.equals("layout/dialog_shopping_changetype_activity_0")) {
        return R.layout.dialog_shopping_changetype_activity;
      }
      break;
    case -1589308942:
      if (tag.equals("layout/activity_freight_template_0")) {
        return R.layout.activity_freight_template;
      }
      break;
    case -1588684266:
      if (tag.equals("layout/activity_clear_cache_0")) {
        return R.layout.activity_clear_cache;
      }
      break;
    case -1587753219:
      if (tag.equals("layout/activity_wyq_score_history_0")) {
        return R.layout.activity_wyq_score_history;
      }
      break;
    case -1581737959:
      if (tag.equals("layout/activity_product_image_view_text_0")) {
        return R.layout.activity_product_image_view_text;
      }
      break;
    case -1549024025:
      if (tag.equals("layout/activity_map_search_0")) {
        return R.layout.activity_map_search;
      }
      break;
    // Looked up in the same way as every other tag. The layout's name gives it no special path
    // through this method.
    case -1540800587:
      if (tag.equals("layout/failure_layout_0")) {
        return R.layout.failure_layout;
      }
      break;
    case -1512333933:
      if (tag.equals("layout/dialog_activity_join_delete_0")) {
        return R.layout.dialog_activity_join_delete;
      }
      break;
    case -1480046734:
      if (tag.equals("layout/activity_pay_success_0")) {
        return R.layout.activity_pay_success;
      }
      break;
    case -1477370377:
      if (tag.equals("layout/fragment_fragment_company_home_0")) {
        return R.layout.fragment_fragment_company_home;
      }
      break;
    case -1438364209:
      if (tag.equals("layout/fragment_classify_product_0")) {
        return R.layout.fragment_classify_product;
      }
      break;
    case -1417414393:
      if (tag.equals("layout/activity_reset_password_0")) {
        return R.layout.activity_reset_password;
      }
      break;
    case -1384441468:
      if (tag.equals("layout/activity_pay_success_order_details_0")) {
        return R.layout.activity_pay_success_order_details;
      }
      break;
    case -1375393026:
      if (tag.equals("layout/activity_add_standards_0")) {
        return R.layout.activity_add_standards;
      }
      break;
    case -1368566278:
      if (tag.equals("layout/dialog_product_manage_add_group_0")) {
        return R.layout.dialog_product_manage_add_group;
      }
      break;
    case -1361120770:
      if (tag.equals("layout/activity_my_top_up_0")) {
        return R.layout.activity_my_top_up;
      }
      break;
    // The labels for add_produ_ctselect_category and search_result are close in value but belong
    // to unrelated layouts. Adding or moving a case must not rely on the nearness of labels.
    case -1325391497:
      if (tag.equals("layout/activity_add_produ_ctselect_category_0")) {
        return R.layout.activity_add_produ_ctselect_category;
      }
      break;
    case -1325310118:
      if (tag.equals("layout/activity_search_result_0")) {
        return R.layout.activity_search_result;
      }
      break;
    case -1273681693:
      if (tag.equals("layout/activity_my_select_account_0")) {
        return R.layout.activity_my_select_account;
      }
      break;
    case -1263802216:
      if (tag.equals("layout/activity_focus_person_0")) {
        return R.layout.activity_focus_person;
      }
      break;
    // The digit 1 belongs to the layout name, so the tag reads "circle_message1_0". Without the 1,
    // the tag names no layout here and returns 0.
    case -1238061601:
      if (tag.equals("layout/activity_circle_message1_0")) {
        return R.layout.activity_circle_message1;
      }
      break;
    case -1196792721:
      if (tag.equals("layout/recycleview_add_product_head_img_item_item_0")) {
        return R.layout.recycleview_add_product_head_img_item_item;
      }
      break;
    case -1145356674:
      if (tag.equals("layout/dialog_order_manage_agreerefund_0")) {
        return R.layout.dialog_order_manage_agreerefund;
      }
      break;
    case -1140474716:
      if (tag.equals("layout/dialog_activity_join_select_0")) {
        return R.layout.dialog_activity_join_select;
      }
      break;
    case -1093603277:
      if (tag.equals("layout/activity_shop_classify_0")) {
        return R.layout.activity_shop_classify;
      }
      break;
    case -1088409936:
      if (tag.equals("layout/activity_classify_product_0")) {
        return R.layout.activity_classify_product;
      }
      break;
    case -1021194715:
      if (tag.equals("layout/activity_wyq_confirm_order_0")) {
        return R.layout.activity_wyq_confirm_order;
      }
      break;
    case -1021010019:
      if (tag.equals("layout/activity_information_reply_0")) {
        return R.layout.activity_information_reply;
      }
      break;
    // Ask-to-buy tags use both spellings, ask_to_buy and askto_buy. Each is matched only in its
    // exact form.
    case -974280062:
      if (tag.equals("layout/activity_ask_to_buy_manage_0")) {
        return R.layout.activity_ask_to_buy_manage;
      }
      break;
    case -936062293:
      if (tag.equals("layout/activity_main_home_0")) {
        return R.layout.activity_main_home;
      }
      break;
    case -901217862:
      if (tag.equals("layout/activity_set_address_map_0")) {
        return R.layout.activity_set_address_map;
      }
      break;
    case -890801480:
      if (tag.equals("layout/activity_product_manage_search_0")) {
        return R.layout.activity_product_manage_search;
      }
      break;
    case -837755538:
      if (tag.equals("layout/activity_activity_seek_0")) {
        return R.layout.activity_activity_seek;
      }
      break;
    case -836252715:
      if (tag.equals("layout/activity_product_comment_0")) {
        return R.layout.activity_product_comment;
      }
      break;
    case -825314895:
      if (tag.equals("layout/activity_product_manage_0")) {
        return R.layout.activity_product_manage;
      }
      break;
    case -820371598:
      if (tag.equals("layout/activity_apply_company_0")) {
        return R.layout.activity_apply_company;
      }
      break;
    case -813562887:
      if (tag.equals("layout/activity_company_photo_perview_0")) {
        return R.layout.activity_company_photo_perview;
      }
      break;
    case -810248102:
      if (tag.equals("layout/activity_person_data_0")) {
        return R.layout.activity_person_data;
      }
      break;
    case -804630224:
      if (tag.equals("layout/activity_my_message_0")) {
        return R.layout.activity_my_message;
      }
      break;
    case -781249667:
      if (tag.equals("layout/activity_product_message_0")) {
        return R.layout.activity_product_message;
      }
      break;
    case -776300565:
      if (tag.equals("layout/activity_secondary_classify_0")) {
        return R.layout.activity_secondary_classify;
      }
      break;
    case -765460449:
      if (tag.equals("layout/activity_my_coupon_0")) {
        return R.layout.activity_my_coupon;
      }
      break;
    case -758094175:
      if (tag.equals("layout/dialog_longclick_delete_0")) {
        return R.layout.dialog_longclick_delete;
      }
      break;
    case -755042617:
      if (tag.equals("layout/item_product_activity_url_0")) {
        return R.layout.item_product_activity_url;
      }
      break;
    case -749598591:
      if (tag.equals("layout/activity_manage_comment_0")) {
        return R.layout.activity_manage_comment;
      }
      break;
    case -747641410:
      if (tag.equals("layout/activity_add_products_0")) {
        return R.layout.activity_add_products;
      }
      break;
    case -709169304:
      if (tag.equals("layout/popupwindow_home_wyq_0")) {
        return R.layout.popupwindow_home_wyq;
      }
      break;
    case -667911724:
      if (tag.equals("layout/activity_timelimit_0")) {
        return R.layout.activity_timelimit;
      }
      break;
    case -620713536:
      if (tag.equals("layout/activity_my_bill_0")) {
        return R.layout.activity_my_bill;
      }
      break;
    case -591102753:
      if (tag.equals("layout/activity_add_product_message_0")) {
        return R.layout.activity_add_product_message;
      }
      break;
    case -536006491:
      if (tag.equals("layout/activity_jpush_we_0")) {
        return R.layout.activity_jpush_we;
      }
      break;
    case -515385867:
      if (tag.equals("layout/activity_product_attribute_set_0")) {
        return R.layout.activity_product_attribute_set;
      }
      break;
    case -499041500:
      if (tag.equals("layout/dialog_code_item_0")) {
        return R.layout.dialog_code_item;
      }
      break;
    // This fragment tag is spelled askto_buy without the second underscore. The text of the tag,
    // not a normalised form of it, is what must match.
    case -495437374:
      if (tag.equals("layout/fragment_askto_buy_0")) {
        return R.layout.fragment_askto_buy;
      }
      break;
    case -476801274:
      if (tag.equals("layout/fragment_fragment_shop_classify_list_0")) {
        return R.layout.fragment_fragment_shop_classify_list;
      }
      break;
    case -464986173:
      if (tag.equals("layout/fragment_order_manager_0")) {
        return R.layout.fragment_order_manager;
      }
      break;
    case -449829929:
      if (tag.equals("layout/activity_order_details_0")) {
        return R.layout.activity_order_details;
      }
      break;
    case -434063273:
      if (tag.equals("layout/activity_activity_as_to_buy_detail_0")) {
        return R.layout.activity_activity_as_to_buy_detail;
      }
      break;
    case -414312847:
      if (tag.equals("layout/dialog_product_manage_add_product_num_0")) {
        return R.layout.dialog_product_manage_add_product_num;
      }
      break;
    case -402880224:
      if (tag.equals("layout/fragment_comment_manage_0")) {
        return R.layout.fragment_comment_manage;
      }
      break;
    case -355424372:
      if (tag.equals("layout/home_carousel_0")) {
        return R.layout.home_carousel;
      }
      break;
    // The friend_cicle tags resolve to the friend_cicle layout ids. It is getDataBinder that then
    // pairs those ids with the DorviFen classes.
    case -317539262:
      if (tag.equals("layout/activity_friend_cicle_publish_new_0")) {
        return R.layout.activity_friend_cicle_publish_new;
      }
      break;
    case -296367323:
      if (tag.equals("layout/fragment_coupon_manage_0")) {
        return R.layout.fragment_coupon_manage;
      }
      break;
    case -296289978:
      if (tag.equals("layout/dialog_product_manage_show_0")) {
        return R.layout.dialog_product_manage_show;
      }
      break;
    case -251828487:
      if (tag.equals("layout/activity_order_look_reason_0")) {
        return R.layout.activity_order_look_reason;
      }
      break;
    case -237232145:
      if (tag.equals("layout/activity_login_0")) {
        return R.layout.activity_login;
      }
      break;
    case -236116039:
      if (tag.equals("layout/fragment_home1_0")) {
        return R.layout.fragment_home1;
      }
      break;
    case -234797234:
      if (tag.equals("layout/recyclerview_add_standards_view_head_0")) {
        return R.layout.recyclerview_add_standards_view_head;
      }
      break;
    case -215088635:
      if (tag.equals("layout/activity_search_new_0")) {
        return R.layout.activity_search_new;
      }
      break;
    case -192187455:
      if (tag.equals("layout/recyclerview_add_standards_view_item_0")) {
        return R.layout.recyclerview_add_standards_view_item;
      }
      break;
    case -179421286:
      if (tag.equals("layout/dialog_change_num_0")) {
        return R.layout.dialog_change_num;
      }
      break;
    // "informations_details" and, further on, "information_details" hash to unrelated labels. Each
    // tag returns its own id.
    case -146076602:
      if (tag.equals("layout/activity_informations_details_0")) {
        return R.layout.activity_informations_details;
      }
      break;
    case -122828763:
      if (tag.equals("layout/activity_comment_0")) {
        return R.layout.activity_comment;
      }
      break;
    case -94791898:
      if (tag.equals("layout/dialog_product_manage_comment_show_0")) {
        return R.layout.dialog_product_manage_comment_show;
      }
      break;
    case -40630589:
      if (tag.equals("layout/activity_company_0")) {
        return R.layout.activity_company;
      }
      break;
    case -33570737:
      if (tag.equals("layout/activity_select_coupon_0")) {
        return R.layout.activity_select_coupon;
      }
      break;
    case -28408069:
      if (tag.equals("layout/activity_my_score_0")) {
        return R.layout.activity_my_score;
      }
      break;
    case -21502325:
      if (tag.equals("layout/activity_advertisement_0")) {
        return R.layout.activity_advertisement;
      }
      break;
    // First non-negative label. String.hashCode works in int arithmetic that wraps on overflow, so
    // any sign is normal and says nothing about the tag.
    case 6245884:
      if (tag.equals("layout/activity_product_manage_comment_reply_0")) {
        return R.layout.activity_product_manage_comment_reply;
      }
      break;
    case 10278096:
      if (tag.equals("layout/activity_add_freight_template_0")) {
        return R.layout.activity_add_freight_template;
      }
      break;
    case 59431295:
      if (tag.equals("layout/activity_add_new_coupon_0")) {
        return R.layout.activity_add_new_coupon;
      }
      break;
    case 61629348:
      if (tag.equals("layout/activity_my_commission_0")) {
        return R.layout.activity_my_commission;
      }
      break;
    case 66010648:
      if (tag.equals("layout/fragment_fragment_information_0")) {
        return R.layout.fragment_fragment_information;
      }
      break;
    case 94299722:
      if (tag.equals("layout/fragment_supply_0")) {
        return R.layout.fragment_supply;
      }
      break;
    case 96149917:
      if (tag.equals("layout/activity_product_detail_0")) {
        return R.layout.activity_product_detail;
      }
      break;
    case 98937463:
      if (tag.equals("layout/activity_score_product_list_0")) {
        return R.layout.activity_score_product_list;
      }
      break;
    case 120680109:
      if (tag.equals("layout/fragment_fragment_company_friend_cicle_0")) {
        return R.layout.fragment_fragment_company_friend_cicle;
      }
      break;
    case 157668083:
      if (tag.equals("layout/fragment_fragment_company_home_view_pager_0")) {
        return R.layout.fragment_fragment_company_home_view_pager;
      }
      break;
    case 188485537:
      if (tag.equals("layout/activity_friend_cicle_publish_0")) {
        return R.layout.activity_friend_cicle_publish;
      }
      break;
    case 198374371:
      if (tag.equals("layout/activity_company_introduce_0")) {
        return R.layout.activity_company_introduce;
      }
      break;
    case 200087641:
      if (tag.equals("layout/activity_add_activity_product_0")) {
        return R.layout.activity_add_activity_product;
      }
      break;
    case 211181360:
      if (tag.equals("layout/fragment_add_ali_pay_0")) {
        return R.layout.fragment_add_ali_pay;
      }
      break;
    case 238844609:
      if (tag.equals("layout/activity_feedback_0")) {
        return R.layout.activity_feedback;
      }
      break;
    case 272426082:
      if (tag.equals("layout/activity_add_ask_to_buy_0")) {
        return R.layout.activity_add_ask_to_buy;
      }
      break;
    case 279381099:
      if (tag.equals("layout/activity_add_freight_template_selest_courier_0")) {
        return R.layout.activity_add_freight_template_selest_courier;
      }
      break;
    case 308688865:
      if (tag.equals("layout/activity_mywallet_0")) {
        return R.layout.activity_mywallet;
      }
      break;
    case 315634011:
      if (tag.equals("layout/dialog_product_manage_add_new_group_0")) {
        return R.layout.dialog_product_manage_add_new_group;
      }
      break;
    case 315790397:
      if (tag.equals("layout/activity_search_enter_0")) {
        return R.layout.activity_search_enter;
      }
      break;
    case 316700963:
      if (tag.equals("layout/head_confirm_order_adress_item_0")) {
        return R.layout.head_confirm_order_adress_item;
      }
      break;
    case 320357045:
      if (tag.equals("layout/activity_product_0")) {
        return R.layout.activity_product;
      }
      break;
    case 344753000:
      if (tag.equals("layout/activity_company_introduce_edit_0")) {
        return R.layout.activity_company_introduce_edit;
      }
      break;
    case 389795326:
      if (tag.equals("layout/fragment_fragment_near_0")) {
        return R.layout.fragment_fragment_near;
      }
      break;
    // Worked example: "layout/fragment1_0" through "layout/fragment4_0" differ only in the digit,
    // which is followed by the two characters "_0". String.hashCode weights that position by 31
    // squared, which is 961, so raising the digit by one raises the hash by 961. That is why these
    // four labels step by exactly 961.
    case 391505901:
      if (tag.equals("layout/fragment1_0")) {
        return R.layout.fragment1;
      }
      break;
    case 391506862:
      if (tag.equals("layout/fragment2_0")) {
        return R.layout.fragment2;
      }
      break;
    case 391507823:
      if (tag.equals("layout/fragment3_0")) {
        return R.layout.fragment3;
      }
      break;
    case 391508784:
      if (tag.equals("layout/fragment4_0")) {
        return R.layout.fragment4;
      }
      break;
    // This label lies just above the fragment labels by chance. The tags are unrelated, and each
    // is confirmed by its own equals check.
    case 391523863:
      if (tag.equals("layout/activity_add_product_0")) {
        return R.layout.activity_add_product;
      }
      break;
    case 399997500:
      if (tag.equals("layout/fragment_fragment_askto_buy_list_item_0")) {
        return R.layout.fragment_fragment_askto_buy_list_item;
      }
      break;
    case 411348204:
      if (tag.equals("layout/activity_marketing_0")) {
        return R.layout.activity_marketing;
      }
      break;
    case 427238053:
      if (tag.equals("layout/fragment_fragment_company_askto_buy_0")) {
        return R.layout.fragment_fragment_company_askto_buy;
      }
      break;
    case 459227953:
      if (tag.equals("layout/activity_product_details_dialog_0")) {
        return R.layout.activity_product_details_dialog;
      }
      break;
    case 460838906:
      if (tag.equals("layout/fragment_fragment_order_0")) {
        return R.layout.fragment_fragment_order;
      }
      break;
    // history and history_new are two tags returning two ids. A tag for one never matches the
    // other, because the equals check compares the whole text.
    case 466586086:
      if (tag.equals("layout/activity_friend_cicle_history_0")) {
        return R.layout.activity_friend_cicle_history;
      }
      break;
    case 487728752:
      if (tag.equals("layout/fragment_friend_cicle_0")) {
        return R.layout.fragment_friend_cicle;
      }
      break;
    case 510841080:
      if (tag.equals("layout/fragment_fragment_askto_buy_list_0")) {
        return R.layout.fragment_fragment_askto_buy_list;
      }
      break;
    case 512148366:
      if (tag.equals("layout/activity_coupon_manage_detail_0")) {
        return R.layout.activity_coupon_manage_detail;
      }
      break;
    // The layout name is very short, so its tag hash falls where it does, with no bearing on
    // lookup. The confirmation step here is the same as for the longer tags.
    case 518364155:
      if (tag.equals("layout/dialog_tool_0")) {
        return R.layout.dialog_tool;
      }
      break;
    // The bare friend_cicle activity tag. The detail, history and publish tags each have their own
    // case elsewhere.
    case 536584145:
      if (tag.equals("layout/activity_friend_cicle_0")) {
        return R.layout.activity_friend_cicle;
      }
      break;
    case 547452185:
      if (tag.equals("layout/recyclerview_get_coupon_foot_0")) {
        return R.layout.recyclerview_get_coupon_foot;
      }
      break;
    case 548409782:
      if (tag.equals("layout/activity_company_photo_0")) {
        return R.layout.activity_company_photo;
      }
      break;
    case 577126738:
      if (tag.equals("layout/activity_user_agreement_0")) {
        return R.layout.activity_user_agreement;
      }
      break;
    case 585186069:
      if (tag.equals("layout/activity_confirm_order_0")) {
        return R.layout.activity_confirm_order;
      }
      break;
    case 616457686:
      if (tag.equals("layout/activity_overlay_0")) {
        return R.layout.activity_overlay;
      }
      break;
    case 628154894:
      if (tag.equals("layout/activity_test_0")) {
        return R.layout.activity_test;
      }
      break;
    case 630972705:
      if (tag.equals("layout/recyclerview_tiem_limit_head_0")) {
        return R.layout.recyclerview_tiem_limit_head;
      }
      break;
    case 663150277:
      if (tag.equals("layout/activity_add_ask_to_buy_arelease_0")) {
        return R.layout.activity_add_ask_to_buy_arelease;
      }
      break;
    case 675507551:
      if (tag.equals("layout/fragment_fragment_askto_buy_list_shop_0")) {
        return R.layout.fragment_fragment_askto_buy_list_shop;
      }
      break;
    case 700046402:
      if (tag.equals("layout/item_confirm_bottom_0")) {
        return R.layout.item_confirm_bottom;
      }
      break;
    case 702891113:
      if (tag.equals("layout/activity_image_view_text_0")) {
        return R.layout.activity_image_view_text;
      }
      break;
    case 716762773:
      if (tag.equals("layout/fragment_shopclassify_0")) {
        return R.layout.fragment_shopclassify;
      }
      break;
    // Shop-coupon and appoint-coupon fragment tags both carry the doubled fragment_fragment_
    // prefix. The prefix is part of the text that must match.
    case 772150715:
      if (tag.equals("layout/fragment_fragment_shop_coupon_0")) {
        return R.layout.fragment_fragment_shop_coupon;
      }
      break;
    case 794755324:
      if (tag.equals("layout/activity_overlay_map_background_0")) {
        return R.layout.activity_overlay_map_background;
      }
      break;
    case 817246325:
      if (tag.equals("layout/activity_information_details_0")) {
        return R.layout.activity_information_details;
      }
      break;
    case 821234535:
      if (tag.equals("layout/activity_pc_backstage_0")) {
        return R.layout.activity_pc_backstage;
      }
      break;
    case 877980851:
      if (tag.equals("layout/activity_overlay_map_0")) {
        return R.layout.activity_overlay_map;
      }
      break;
    case 884658682:
      if (tag.equals("layout/activity_category_0")) {
        return R.layout.activity_category;
      }
      break;
    case 897249185:
      if (tag.equals("layout/activity_withdrawals_losgs_0")) {
        return R.layout.activity_withdrawals_losgs;
      }
      break;
    case 904504113:
      if (tag.equals("layout/activity_apply_classify_0")) {
        return R.layout.activity_apply_classify;
      }
      break;
    case 905882033:
      if (tag.equals("layout/fragment_product_manage_new_0")) {
        return R.layout.fragment_product_manage_new;
      }
      break;
    case 925207559:
      if (tag.equals("layout/activity_friend_cicle_history_new_0")) {
        return R.layout.activity_friend_cicle_history_new;
      }
      break;
    case 944858570:
      if (tag.equals("layout/company_home_head_0")) {
        return R.layout.company_home_head;
      }
      break;
    case 969949288:
      if (tag.equals("layout/activity_welcome_0")) {
        return R.layout.activity_welcome;
      }
      break;
    // A tag matching this label but differing in text fails equals and returns 0. Sharing a hash
    // is never enough to produce an id.
    case 1007989517:
      if (tag.equals("layout/activity_string_0")) {
        return R.layout.activity_string;
      }
      break;
    case 1009712027:
      if (tag.equals("layout/dialog_product_add_edit_0")) {
        return R.layout.dialog_product_add_edit;
      }
      break;
    case 1014034989:
      if (tag.equals("layout/activity_history_coupon_0")) {
        return R.layout.activity_history_coupon;
      }
      break;
    case 1015334322:
      if (tag.equals("layout/activity_my_payment_details_0")) {
        return R.layout.activity_my_payment_details;
      }
      break;
    case 1022466042:
      if (tag.equals("layout/fragment_fragment_appoint_coupon_0")) {
        return R.layout.fragment_fragment_appoint_coupon;
      }
      break;
    case 1049531010:
      if (tag.equals("layout/activity_order_manager_0")) {
        return R.layout.activity_order_manager;
      }
      break;
    case 1053366465:
      if (tag.equals("layout/activity_order_delivery_0")) {
        return R.layout.activity_order_delivery;
      }
      break;
    case 1063841982:
      if (tag.equals("layout/activity_apply_detail_0")) {
        return R.layout.activity_apply_detail;
      }
      break;
    case 1134624481:
      if (tag.equals("layout/activity_select_open_account_0")) {
        return R.layout.activity_select_open_account;
      }
      break;
    // The third changetype dialog tag: "activity" comes before "changetype" here, and this case
    // returns the id for that exact name.
    case 1180882534:
      if (tag.equals("layout/dialog_shopping_activity_changetype_0")) {
        return R.layout.dialog_shopping_activity_changetype;
      }
      break;
    case 1197385306:
      if (tag.equals("layout/activity_focus_person_detail_0")) {
        return R.layout.activity_focus_person_detail;
      }
      break;
    case 1217043749:
      if (tag.equals("layout/activity_my_add_acount_0")) {
        return R.layout.activity_my_add_acount;
      }
      break;
    case 1218149860:
      if (tag.equals("layout/activity_coupon_manage_0")) {
        return R.layout.activity_coupon_manage;
      }
      break;
    case 1243583680:
      if (tag.equals("layout/activity_app_letter_0")) {
        return R.layout.activity_app_letter;
      }
      break;
    case 1288633960:
      if (tag.equals("layout/fragment_my_new_0")) {
        return R.layout.fragment_my_new;
      }
      break;
    case 1326067975:
      if (tag.equals("layout/activity_my_shop_withdrawal_0")) {
        return R.layout.activity_my_shop_withdrawal;
      }
      break;
    case 1328561963:
      if (tag.equals("layout/activity_get_coupon_0")) {
        return R.layout.activity_get_coupon;
      }
      break;
    case 1337492754:
      if (tag.equals("layout/fragment_company_productlist_0")) {
        return R.layout.fragment_company_productlist;
      }
      break;
    case 1356237518:
      if (tag.equals("layout/activity_product_manage_comment_list_0")) {
        return R.layout.activity_product_manage_comment_list;
      }
      break;
    case 1367495789:
      if (tag.equals("layout/activity_selection_sort_0")) {
        return R.layout.activity_selection_sort;
      }
      break;
    case 1387772136:
      if (tag.equals("layout/dialog_product_add_edit_two_0")) {
        return R.layout.dialog_product_add_edit_two;
      }
      break;
    case 1407962518:
      if (tag.equals("layout/dialog_order_manage_closereason_0")) {
        return R.layout.dialog_order_manage_closereason;
      }
      break;
    case 1435936685:
      if (tag.equals("layout/fragment_item_shopclassify_0")) {
        return R.layout.fragment_item_shopclassify;
      }
      break;
    case 1461794765:
      if (tag.equals("layout/activity_release_0")) {
        return R.layout.activity_release;
      }
      break;
    case 1462923991:
      if (tag.equals("layout/activity_news_message_0")) {
        return R.layout.activity_news_message;
      }
      break;
    case 1505178906:
      if (tag.equals("layout/fragment_my_score_0")) {
        return R.layout.fragment_my_score;
      }
      break;
    case 1505883588:
      if (tag.equals("layout/activity_forgetpassword_0")) {
        return R.layout.activity_forgetpassword;
      }
      break;
    case 1536043230:
      if (tag.equals("layout/fragment_shopping_cart_0")) {
        return R.layout.fragment_shopping_cart;
      }
      break;
    case 1538728161:
      if (tag.equals("layout/activity_ask_to_buy_classify_0")) {
        return R.layout.activity_ask_to_buy_classify;
      }
      break;
    case 1586925902:
      if (tag.equals("layout/hade_add_activity_product_0")) {
        return R.layout.hade_add_activity_product;
      }
      break;
    case 1593226921:
      if (tag.equals("layout/activity_company_contact_my_0")) {
        return R.layout.activity_company_contact_my;
      }
      break;
    case 1650189357:
      if (tag.equals("layout/home_listview_footer_0")) {
        return R.layout.home_listview_footer;
      }
      break;
    case 1667976705:
      if (tag.equals("layout/activity_product_manage_comment_detail_0")) {
        return R.layout.activity_product_manage_comment_detail;
      }
      break;
    case 1674305481:
      if (tag.equals("layout/fragment_category_product_0")) {
        return R.layout.fragment_category_product;
      }
      break;
    // Short layout names resolve in the same way as long ones. Their cost is one hash lookup plus
    // one string comparison.
    case 1727033507:
      if (tag.equals("layout/item_bottom_0")) {
        return R.layout.item_bottom;
      }
      break;
    case 1774429710:
      if (tag.equals("layout/activity_account_security_0")) {
        return R.layout.activity_account_security;
      }
      break;
    case 1805756405:
      if (tag.equals("layout/activity_company_new_product_search_0")) {
        return R.layout.activity_company_new_product_search;
      }
      break;
    case 1835404545:
      if (tag.equals("layout/activity_friend_cicle_detail_0")) {
        return R.layout.activity_friend_cicle_detail;
      }
      break;
    case 1837953165:
      if (tag.equals("layout/activity_wyq_product_detail_0")) {
        return R.layout.activity_wyq_product_detail;
      }
      break;
    case 1838929928:
      if (tag.equals("layout/fragment_activity_my_join_0")) {
        return R.layout.fragment_activity_my_join;
      }
      break;
    case 1843077310:
      if (tag.equals("layout/activity_product_manage_group_product_list_0")) {
        return R.layout.activity_product_manage_group_product_list;
      }
      break;
    case 1855595268:
      if (tag.equals("layout/activity_ask_to_buy_0")) {
        return R.layout.activity_ask_to_buy;
      }
      break;
    case 1868151322:
      if (tag.equals("layout/fragment_fragment_supply_list_item_0")) {
        return R.layout.fragment_fragment_supply_list_item;
      }
      break;
    case 1874138176:
      if (tag.equals("layout/fragment_need_list_state_0")) {
        return R.layout.fragment_need_list_state;
      }
      break;
    case 1900468529:
      if (tag.equals("layout/activity_address_edit_0")) {
        return R.layout.activity_address_edit;
      }
      break;
    case 1912992626:
      if (tag.equals("layout/home_listview_head_0")) {
        return R.layout.home_listview_head;
      }
      break;
    case 1913293577:
      if (tag.equals("layout/activity_refuse_refund_0")) {
        return R.layout.activity_refuse_refund;
      }
      break;
    case 1917575692:
      if (tag.equals("layout/activity_my_manage_account_0")) {
        return R.layout.activity_my_manage_account;
      }
      break;
    case 1919571983:
      if (tag.equals("layout/popuview_product_0")) {
        return R.layout.popuview_product;
      }
      break;
    case 1975412005:
      if (tag.equals("layout/activity_company_add_0")) {
        return R.layout.activity_company_add;
      }
      break;
    case 1987465828:
      if (tag.equals("layout/activity_company_new_0")) {
        return R.layout.activity_company_new;
      }
      break;
    // The tag is spelled "hade" and is matched only in that form.
    case 2005327719:
      if (tag.equals("layout/rv_informations_hade_item_0")) {
        return R.layout.rv_informations_hade_item;
      }
      break;
    case 2013163103:
      if (tag.equals("layout/activity_register_0")) {
        return R.layout.activity_register;
      }
      break;
    case 2024259754:
      if (tag.equals("layout/activity_category_product_0")) {
        return R.layout.activity_category_product;
      }
      break;
    case 2026286045:
      if (tag.equals("layout/fragment_my_add_bank_card_0")) {
        return R.layout.fragment_my_add_bank_card;
      }
      break;
    // Last label in the table, and the largest. A tag whose hash lies above it or between labels
    // reaches default directly.
    case 2112458930:
      if (tag.equals("layout/dialog_order_manage_edit_0")) {
        return R.layout.dialog_order_manage_edit;
      }
      break;
    // An unmatched hash lands here. A matched hash whose equals check failed has already broken
    // out of the switch, and both reach the return of 0 below.
    default:
      break;
    }
    // 0 serves as the not-found result for unknown, malformed and null tags alike. A caller cannot
    // tell these cases apart from the return value.
    return 0;
  }
  
  /**
   * Maps an integer id to its name by indexing InnerBrLookup.sKeys. Out-of-range ids return null,
   * not an exception. The first call causes the holder class to build its array.
   */
  String convertBrIdToString(int id) {
    // Guards both ends of the array before indexing, so no ArrayIndexOutOfBoundsException can
    // escape. With the one-entry table: id 0 passes and yields "_all", id 1 fails because 1 >= 1,
    // and id -1 fails the first test, so both give null.
    if ((id < 0) || (id >= InnerBrLookup.sKeys.length)) {
      return null;
    }
    // The returned String is the array element itself. Callers receive the same reference on every
    // call for the same id.
    return InnerBrLookup.sKeys[id];
  }
  
  /**
   * The holder is a private static nested class. Its static block runs once, under the JVM's
   * class-initialisation rules, when sKeys is first read. The array is therefore built on the
   * first convertBrIdToString call, not when DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The length of this array sets the accepted id range in convertBrIdToString. The field is not
     * final, so any code in this file that reassigned it would change that range.
     */
    static String[] sKeys;
    
    static {
      // Filled as a local array and assigned to sKeys only after its entries are set, so readers
      // of the field never see a partly filled table.
      String[] keys = new String[1];
      // Index 0 holds the only name. Id 0 resolves to "_all", and no other id resolves to
      // anything.
      keys[0] = "_all";
      // Published once, at the end of class initialisation. Later reads of sKeys see the complete
      // one-element array.
      sKeys = keys;
    }
  }
}
