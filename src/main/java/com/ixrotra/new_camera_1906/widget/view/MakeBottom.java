/*
 * A bottom toolbar for a photo editor with three tabs: background colors, clothing stickers and
 * beauty sliders; updateTabs shows one tab's panel and highlights its label and icon. Taps on
 * colors, clothing items, the clear button and the end of a slider drag are passed to one
 * OnBottomActionListener, which the host sets through setEvent. Color palettes and beauty items
 * come from PresetRepository. Clothing entries are built from the file names in an asset folder,
 * sorted by their leading number. initData sets up the adapters in a fixed order, because
 * loadClothes needs fzAdapter to exist already.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmyxji.zs.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.new_camera_1906.common.PresetRepository;
import com.ixrotra.new_camera_1906.databinding.MakeBottomBinding;
import com.ixrotra.new_camera_1906.entitys.BeautyEntity;
import com.ixrotra.new_camera_1906.entitys.ClothesEntity;
import com.ixrotra.new_camera_1906.entitys.ColorEntity;
import com.ixrotra.new_camera_1906.ui.adapter.BeautyAdapter;
import com.ixrotra.new_camera_1906.ui.adapter.ColorBgAdapter;
import com.ixrotra.new_camera_1906.ui.adapter.FzAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MakeBottom extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Kept from construction; it is used for the adapters, for color lookups and to reach the app
     * assets.
     */
    private Context context;
    private View rootView;
    /**
     * Each tab has a clickable row, a label, an icon and a content panel, and updateTabs switches
     * all four together.
     */
    private LinearLayout llBg;
    private TextView tvBg;
    private ImageView ivBg;
    private LinearLayout llBgContainer;
    private LinearLayout llHuanzhuang;
    private TextView tvHuanzhuang;
    private ImageView ivHuanzhuang;
    private LinearLayout llContainerHuanzhuang;
    private LinearLayout llMeiyan;
    private TextView tvMeiyan;
    private ImageView ivMeiyan;
    private LinearLayout llContainerMeiyan;
    /**
     * The beauty detail panel with the two sliders, shown in place of the beauty item list once an
     * item is tapped.
     */
    private LinearLayout llContainerMeiyanT;

    /**
     * All three lists get horizontal LinearLayoutManagers during init.
     */
    private RecyclerView rvBgColor;
    private RecyclerView rvFuZhuang;
    private RecyclerView rvMeiyan;

    private TextView tvFzMan;
    private TextView tvFzWoman;

    /**
     * Controls inside the beauty detail panel: a back arrow, whitening and smoothing sliders, and
     * a +5 button for each slider.
     */
    private ImageView ivMeiyanTBack;
    private SeekBar seekbarMeibai;
    private TextView tvMeiyanTAdd;
    private TextView tvMeiyanTTitle, tvMeiyanTAddMopi;
    private SeekBar seekbarMopi;

    public MakeBottom(Context context) {
        super(context);
        initView(context, null);
    }

    public MakeBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MakeBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private BeautyAdapter beautyAdapter;
    private FzAdapter fzAdapter;
    private ColorBgAdapter colorBgAdapter;

    /**
     * These are the three palettes, each loaded once by loadColorLists; the radio group swaps them
     * in and out of the single colorBgAdapter.
     */
    private List<ColorEntity> colorListA;
    private List<ColorEntity> colorListB;
    private List<ColorEntity> colorListC;


    /**
     * Callbacks from the toolbar to its host; MakeBottom creates none of them itself.
     */
    public static interface OnBottomActionListener {
        void onStickerClear();

        void onStickerCheck(String id, int index);

        /**
         * Called after the tapped color has been marked current in the adapter; the boolean it
         * returns is not read here.
         */
        boolean onBgColorConfirm(ColorEntity entity, int position);

        /**
         * Both current slider values are reported together, smoothing first, then whitening.
         */
        void onProgressChange(int mopiProgress, int meibaiProgress);
    }

    /**
     * May be null; every call site checks it, so events before setEvent are dropped silently.
     */
    private OnBottomActionListener listener;

    public void setEvent(OnBottomActionListener listener) {
        this.listener = listener;
    }

    private MakeBottomBinding binding;

    /**
     * All three constructors end here, so any way of creating the view, from code or from XML,
     * gets the same setup.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflates make_bottom with this view as the attached parent, so the layout's root becomes
        // a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.make_bottom, this, true);
        rootView = binding.getRoot();
        llBg = rootView.findViewById(R.id.ll_bg);
        tvBg = rootView.findViewById(R.id.tv_bg);
        ivBg = rootView.findViewById(R.id.iv_bg);
        llBgContainer = rootView.findViewById(R.id.ll_container_bg);

        llHuanzhuang = rootView.findViewById(R.id.ll_huanzhuang);
        tvHuanzhuang = rootView.findViewById(R.id.tv_huanzhuang);
        ivHuanzhuang = rootView.findViewById(R.id.iv_huanzhuang);
        llContainerHuanzhuang = rootView.findViewById(R.id.ll_container_huanzhuang);

        llMeiyan = rootView.findViewById(R.id.ll_meiyan);
        tvMeiyan = rootView.findViewById(R.id.tv_meiyan);
        ivMeiyan = rootView.findViewById(R.id.iv_meiyan);
        llContainerMeiyan = rootView.findViewById(R.id.ll_container_meiyan);
        llContainerMeiyanT = rootView.findViewById(R.id.ll_container_meiyan_t);

        rvBgColor = rootView.findViewById(R.id.rv_bg_color);
        rvFuZhuang = rootView.findViewById(R.id.rv_fu_zhuang);
        rvMeiyan = rootView.findViewById(R.id.rv_meiyan);

        tvFzMan = rootView.findViewById(R.id.tv_fz_man);
        tvFzWoman = rootView.findViewById(R.id.tv_fz_woman);

        ivMeiyanTBack = rootView.findViewById(R.id.iv_meiyan_t_back);
        seekbarMeibai = rootView.findViewById(R.id.seekbar_meibai);
        tvMeiyanTAdd = rootView.findViewById(R.id.tv_meiyan_t_add);
        tvMeiyanTTitle = rootView.findViewById(R.id.iv_meiyan_t_title);
        tvMeiyanTAddMopi = rootView.findViewById(R.id.tv_meiyan_t_add_mopi);
        seekbarMopi = rootView.findViewById(R.id.seekbar_mopi);

        // initData needs every view looked up above, so it has to come last.
        initData();
    }

    private void initData() {
        llBg.setOnClickListener(this);
        llHuanzhuang.setOnClickListener(this);
        llMeiyan.setOnClickListener(this);

        tvFzMan.setOnClickListener(this);
        tvFzWoman.setOnClickListener(this);

        ivMeiyanTBack.setOnClickListener(this);
        tvMeiyanTAdd.setOnClickListener(this);
        tvMeiyanTAddMopi.setOnClickListener(this);

        // Passes this view to the generated binding as its click-listener variable, alongside the
        // listeners set directly above.
        binding.setOnClickListener(this);

        binding.rgContainerBg.setOnCheckedChangeListener((group, checkedId) ->{
            onBgTitleChecked(group, checkedId);
        });

        // The man button starts selected, matching the man list that loadClothes(0) loads during
        // init.
        tvFzMan.setSelected(true);
        // Order matters: initFzList creates fzAdapter, and initBeautyList calls loadClothes after
        // it, which dereferences fzAdapter.
        initBgColors();
        initFzList();
        initBeautyList();

        initSeekBars();

        // The background tab is the one shown first.
        updateTabs(1);
    }

    /**
     * Loads the beauty items into a horizontal list; tapping an item opens the slider panel titled
     * with that item's name.
     */
    private void initBeautyList() {
        beautyList = PresetRepository.getBeautyItems();
        beautyAdapter = new BeautyAdapter(context, beautyList, R.layout.item_beauty);
        rvMeiyan.setAdapter(beautyAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMeiyan.setLayoutManager(linearLayoutManager);
        // This reloads the man clothing list into fzAdapter a second time, which again clears the
        // current selection.
        loadClothes(0);

        beautyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(VISIBLE);
                tvMeiyanTTitle.setText(beautyList.get(position).getName());
            }
        });

    }

    private List<BeautyEntity> beautyList;

    /**
     * This same list instance goes to FzAdapter's constructor, and loadClothes refills it in
     * place, so the click handler reads the entries the adapter shows.
     */
    private List<ClothesEntity> clothesList = new ArrayList<>();

    /**
     * Reads one leading digit for names of up to six characters and two digits for longer names:
     * "3.png" (5 chars) gives 3 and "12_a.png" (8 chars) gives 12. A non-numeric prefix throws
     * NumberFormatException, and an empty name throws StringIndexOutOfBoundsException.
     */
    public static int parseLeadingNumber(String fileName) {
        if (fileName.length() > 6) {
            return Integer.parseInt(fileName.substring(0, 2));
        } else {
            return Integer.parseInt(fileName.substring(0, 1));
        }
    }

    /**
     * An in-place bubble sort that uses parseLeadingNumber as the key. It swaps only when the left
     * key is strictly greater, so names with equal keys keep their order. A null array throws.
     */
    public static void sortByLeadingNumber(String[] files) {
        for (int i = 0; i < files.length - 1; i++) {
            for (int j = 0; j < files.length - i - 1; j++) {
                int num1 = parseLeadingNumber(files[j]);
                int num2 = parseLeadingNumber(files[j + 1]);
                if (num1 > num2) {
                    String temp = files[j];
                    files[j] = files[j + 1];
                    files[j + 1] = temp;
                }
            }
        }
    }


    /**
     * Whitening starts at 1 before its listener is attached, so no change event fires for it;
     * smoothing keeps the layout's initial value.
     */
    private void initSeekBars() {
        seekbarMeibai.setProgress(1);
        seekbarMeibai.setOnSeekBarChangeListener(this);

        seekbarMopi.setOnSeekBarChangeListener(this);
    }

    private void initBgColors() {
        loadColorLists();
        rvBgColor.setAdapter(getColorBgAdapter());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBgColor.setLayoutManager(linearLayoutManager);
    }

    /**
     * Each palette is fetched only while its field is null, so repeated calls reuse the lists
     * already loaded.
     */
    private void loadColorLists() {
        if (null == colorListA) {
            colorListA = PresetRepository.getBackgroundColors();
        }
        if (null == colorListB) {
            colorListB = PresetRepository.getPaletteColors();
        }
        if (null == colorListC) {
            colorListC = PresetRepository.getGradientColors();
        }
    }

    /**
     * The asset folder of the clothing list on screen; "" until the first loadClothes call.
     */
    private String assetFolder = "";

    /**
     * Rebuilds the clothing list from an asset folder: 0 is man, 1 is woman, and any other value
     * is child. For type 1 with three files, the ids are woman1 to woman3, the names are the label
     * plus 1 to 3, and each srcId is the folder, a separator and the sorted file name.
     */
    private void loadClothes(int type) {
        String name;
        // The previous selection is dropped before the list changes, so an old index cannot point
        // into the new list.
        fzAdapter.setCur(-1);
        if (0 == type) {
            assetFolder = "man";
            name = "男装";
        } else if (1 == type) {
            assetFolder = "woman";
            name = "女装";
        } else {
            assetFolder = "child";
            name = "童装";
        }
        if (null == clothesList) {
            clothesList = new ArrayList<>();
        } else {
            clothesList.clear();
        }
        try {
            // AssetManager.list throws IOException on failure. In that case clothesList has
            // already been cleared and fzAdapter is not refreshed.
            String[] fileNames = context.getAssets().list(assetFolder);
            MakeBottom.sortByLeadingNumber(fileNames);
            for (int i = 0; i < fileNames.length; i++) {
                ClothesEntity clothesEntity = new ClothesEntity();
                // Ids and names use the position after sorting, not the number parsed from the
                // file name.
                clothesEntity.setId(assetFolder + (i + 1));
                clothesEntity.setName(name + (i + 1));
                clothesEntity.setCheck(false);
                clothesEntity.setSrcId(assetFolder + File.separator + fileNames[i]);
                clothesList.add(clothesEntity);
            }
            fzAdapter.addAllAndClear(clothesList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is created once and starts on palette A; each call attaches a new click listener
     * to it.
     */
    private ColorBgAdapter getColorBgAdapter() {
        if (null == colorBgAdapter) {
            colorBgAdapter = new ColorBgAdapter(context, colorListA, R.layout.item_editphoto_color);
        }

        colorBgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                colorBgAdapter.setCurIndex(position);
                if (null != listener) {
                    listener.onBgColorConfirm(colorBgAdapter.getItem(position), position);
                }
                // Redraws all rows so the old highlight disappears and the new one shows, after
                // the host has reacted.
                colorBgAdapter.notifyDataSetChanged();
            }
        });
        return colorBgAdapter;
    }

    /**
     * Tab 1 is background, 2 is beauty and 3 is clothing; onClick maps the clothing row to 3 and
     * the beauty row to 2. Values outside 1 to 3 change nothing.
     */
    private void updateTabs(int i) {
        switch (i) {
            case 1:
                tvBg.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));
                tvMeiyan.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));

                ivBg.setImageResource(R.mipmap.icon_yanse);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan2);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan2);

                llBgContainer.setVisibility(VISIBLE);
                llContainerHuanzhuang.setVisibility(GONE);
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(GONE);
                break;
            case 2:
                tvBg.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));
                tvMeiyan.setTextColor(ContextCompat.getColor(context, R.color.black));

                ivBg.setImageResource(R.mipmap.icon_yanse2);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan2);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan);

                llBgContainer.setVisibility(GONE);
                llContainerHuanzhuang.setVisibility(GONE);
                // Entering the beauty tab opens the slider panel straight away, not the item list.
                llContainerMeiyanT.setVisibility(VISIBLE);
                break;
            case 3:
                tvBg.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(context, R.color.black));
                tvMeiyan.setTextColor(ContextCompat.getColor(context, R.color.colorGreyBEB));

                ivBg.setImageResource(R.mipmap.icon_yanse2);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan2);

                llBgContainer.setVisibility(GONE);
                llContainerHuanzhuang.setVisibility(VISIBLE);
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(GONE);
                break;
        }
    }

    /**
     * Builds the clothing list. Tapping an item marks it current, redraws the list and reports
     * that entry's id and position to the listener.
     */
    private void initFzList() {
        fzAdapter = new FzAdapter(context, clothesList, R.layout.item_fz);
        fzAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                fzAdapter.setCur(position);
                fzAdapter.notifyDataSetChanged();
                if (null != listener) {
                    listener.onStickerCheck(clothesList.get(position).getId(), position);
                }
            }
        });
        rvFuZhuang.setAdapter(fzAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFuZhuang.setLayoutManager(linearLayoutManager);
        loadClothes(0);
    }

    /**
     * Shows palette A, B or C in the color list according to the checked radio id; any other id
     * leaves the list as it is.
     */
    private void onBgTitleChecked(final RadioGroup group, final int checkedId) {
        if (checkedId == R.id.tv_bg_color_title_01) {
            colorBgAdapter.addAllAndClear(colorListA);
        } else if (checkedId == R.id.tv_bg_color_title_02) {
            colorBgAdapter.addAllAndClear(colorListB);
        } else if (checkedId == R.id.tv_bg_color_title_03) {
            colorBgAdapter.addAllAndClear(colorListC);
        }
    }

    /**
     * Tab rows switch panels. The man, woman and children buttons reload the clothing list, set
     * the title and swap the menu for the list view; cancel and confirm swap back.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_bg) {
            updateTabs(1);
        } else if (id == R.id.ll_huanzhuang) {
            updateTabs(3);
        } else if (id == R.id.ll_meiyan) {
            updateTabs(2);
        } else if (id == R.id.tv_fz_man) {
            tvFzMan.setSelected(true);
            tvFzWoman.setSelected(false);
            loadClothes(0);
            // The children button never sets the man or woman button as selected, so neither stays
            // highlighted after it.
            binding.tvFzName.setText("男装");
            binding.llMenuContainer.setVisibility(GONE);
            binding.llFzTitle.setVisibility(GONE);
            binding.llFzList.setVisibility(VISIBLE);
            binding.llBottom.setVisibility(VISIBLE);
        } else if (id == R.id.tv_fz_woman) {
            tvFzMan.setSelected(false);
            tvFzWoman.setSelected(true);
            loadClothes(1);
            binding.tvFzName.setText("女装");
            binding.llMenuContainer.setVisibility(GONE);
            binding.llFzTitle.setVisibility(GONE);
            binding.llFzList.setVisibility(VISIBLE);
            binding.llBottom.setVisibility(VISIBLE);
        } else if (id == R.id.tv_fz_woman_children) {
            tvFzMan.setSelected(false);
            tvFzWoman.setSelected(false);
            loadClothes(2);
            binding.tvFzName.setText("童装");
            binding.llMenuContainer.setVisibility(GONE);
            binding.llFzTitle.setVisibility(GONE);
            binding.llFzList.setVisibility(VISIBLE);
            binding.llBottom.setVisibility(VISIBLE);
        } else if (id == R.id.iv_meiyan_t_back) {
            llContainerMeiyan.setVisibility(VISIBLE);
            llContainerMeiyanT.setVisibility(GONE);
        } else if (id == R.id.tv_meiyan_t_add) {
            int progress = seekbarMeibai.getProgress() + 5;
            if (progress <= 100) {
                seekbarMeibai.setProgress(progress);
            } else {
                seekbarMeibai.setProgress(100);
            }
        } else if (id == R.id.tv_meiyan_t_add_mopi) {
            int progress = seekbarMopi.getProgress() + 5;
            if (progress <= 100) {
                seekbarMopi.setProgress(progress);
            } else {
                seekbarMopi.setProgress(100);
            }
        } else if (id == R.id.iv_cancel) {
            binding.llMenuContainer.setVisibility(VISIBLE);
            binding.llFzTitle.setVisibility(VISIBLE);
            binding.llFzList.setVisibility(GONE);
            binding.llBottom.setVisibility(GONE);
        } else if (id == R.id.iv_confirm) {
            binding.llMenuContainer.setVisibility(VISIBLE);
            binding.llFzTitle.setVisibility(VISIBLE);
            binding.llFzList.setVisibility(GONE);
            binding.llBottom.setVisibility(GONE);
        } else if (id == R.id.ll_clear_fz) {
            fzAdapter.setCur(-1);
            fzAdapter.notifyDataSetChanged();
            if (null != listener) {
                listener.onStickerClear();
            }
        }
    }

    /**
     * Keeps whitening at 1 or more: if a drag or setProgress brings it to 0, it is put back to 1
     * at once. Smoothing has no lower limit here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == seekbarMeibai) {
            if (progress < 1) {
                seekBar.setProgress(1);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Reports only when a drag on either slider ends, and sends both values, so the host always
     * gets a matching pair.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == seekbarMeibai || seekBar == seekbarMopi) {
            if (null != listener) {
                listener.onProgressChange(seekbarMopi.getProgress(), seekbarMeibai.getProgress());
            }
        }
    }
}
