package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil creates. Each module mapper is registered by
 * package and loaded on the first lookup, together with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.base.base");
    addMapper("com.base.http");
    addMapper("com.daltato");
    addMapper("com.daltato.app");
    addMapper("com.daltato.block.cms");
    addMapper("com.daltato.block.midea_select");
    addMapper("com.daltato.business_factory.api");
    addMapper("com.daltato.common");
    addMapper("com.daltato.common.api");
    addMapper("com.daltato.feature_block.android_ktx");
    addMapper("com.daltato.feature_block.common_dialog");
    addMapper("com.daltato.feature_block.permission_req");
    addMapper("com.daltato.feature_block.status_ui");
    addMapper("com.daltato.feature_block.wx_feature");
    addMapper("com.daltato.gcdkxj_lib");
    addMapper("com.daltato.hybrid");
    addMapper("com.daltato.hybrid.api");
    addMapper("com.daltato.im.api");
    addMapper("com.daltato.loginnew");
    addMapper("com.daltato.loginnew.api");
    addMapper("com.daltato.map");
    addMapper("com.daltato.melvevia.api");
    addMapper("com.daltato.rn_base.api");
    addMapper("com.daltato.scafold");
    addMapper("com.daltato.usercenter.api");
    addMapper("com.daltato.water_camera");
    addMapper("com.daltato.water_camera.api");
    addMapper("com.daltato.widget");
    addMapper("com.daltato.widget.banner");
    addMapper("com.daltato.widget.guide");
    addMapper("com.daltato.widget.image");
    addMapper("com.daltato.widget.pick");
    addMapper("com.daltato.widget.recyclerview");
    addMapper("com.daltato.widget.text");
    addMapper("com.daltato.widget.view");
    addMapper("com.daltato.wm");
    addMapper("com.daltato.work.api");
    addMapper("com.daltato.workandaccount.api");
    addMapper("com.luck.picture.daltato");
    addMapper("com.luck.picture.yupao");
    addMapper("com.sellano.camera");
  }
}
