/*
 * Base class for the tool panel controllers: each holds the PanelHost and its EditTool, and
 * showPanel asks the host to show the panel for that tool. All lifecycle hooks are empty by
 * default, so a subclass overrides only the ones it needs. Controllers that keep both working and
 * committed state move working to committed in onCommit and restore working from committed in
 * onRevert. EmptySeekBarListener leaves only onProgressChanged for subclasses to write.
 */
package com.privenex.libraryv2.ui.panel;

import android.widget.SeekBar;

import com.privenex.libraryv2.model.EditTool;

/**
 * 所有工具面板控制器的基类。
 * <p>
 * 负责封装编辑器与具体面板之间的协作，统一管理显示、绑定、重置和确认流程。
 */
public abstract class PanelController {
    /**
     * 编辑器提供给控制器的宿主接口。
     * <p>
     * 控制器通过它获取 Context、渲染任务执行器并刷新预览。
     */
    protected final PanelHost host;
    // 当前控制器归属的工具面板类型。
    protected final EditTool panelType;

    protected PanelController(PanelHost host, EditTool panelType) {
        this.host = host;
        this.panelType = panelType;
    }

    /**
     * Final, so every controller shows the panel that matches the panelType it passed to the
     * constructor.
     */
    protected final void showPanel() {
        host.showToolPanel(panelType);
    }

    /**
     * 控制器进入前台时调用。
     */
    public void onActivate() {
    }

    /**
     * 把控制器内部状态绑定到面板上的可视组件。
     */
    public void bindViews() {
    }

    /**
     * 面板确认后把工作态状态写入 committed 状态。
     */
    public void onCommit() {
    }

    /**
     * 重置当前工具到默认状态。
     * <p>
     * 子类需要同时处理 committed 和 working 状态。
     */
    public void onReset() {
    }

    /**
     * 释放控制器资源。
     */
    public void onDestroy() {
    }

    /**
     * 取消当前未提交修改。
     * <p>
     * 默认不做额外处理，由具体控制器恢复工作态数据。
     */
    public void onRevert() {
    }

    /**
     * 开始/结束拖动回调为空实现的进度条监听器，子类只需实现进度变化。
     */
    protected abstract static class EmptySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
