/*
 * Turns one GuideBannerEntity into a page for BannerView by binding its image resource and text
 * into a freshly inflated layout.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixrotra.new_camera_1906.databinding.LayoutBannerItemBinding;
import com.ixrotra.new_camera_1906.entitys.GuideBannerEntity;

import java.util.List;

/**
 * Builds one guide page from layout_banner_item: the entity's image and its caption.
 */
public class GuideBannerViewFactory implements BannerView.ViewFactory<GuideBannerEntity> {

    private final List<GuideBannerEntity> list;

    public GuideBannerViewFactory(List<GuideBannerEntity> list) {
        this.list = list;
    }

    @Override
    public View create(Context context, GuideBannerEntity item, int position) {
        // Inflated with no parent, so the root's layout params from the XML are not applied;
        // BannerView then adds the page with MATCH_PARENT params.
        LayoutBannerItemBinding binding = LayoutBannerItemBinding.inflate(LayoutInflater.from(context));
        binding.ivCover.setImageResource(item.getImageRes());
        binding.tvTitle.setText(item.getText());
        return binding.getRoot();
    }
}
