/*
 * Shows an attached drop-down of suggestions for one of three case fields, chosen by chooseType.
 * showAutoCompleteList sends the typed text as query parameter q to an endpoint whose last path
 * segment depends on chooseType. It then parses the reply as a JSON array of SimpleSearchBean and
 * loads it into the adapter. Tapping an item wraps the matching field of that item in a
 * SimpleBean, passes it to the listener and dismisses the popup. onCreate must have created
 * mAdapter before any reply arrives, since onSuccess writes to it.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.AttachPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CaseOccurAddressAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.SimpleSearchBean;

import java.lang.reflect.Type;
import java.util.List;

public class SearchPartShadowPopupView extends AttachPopupView {

    /**
     * The TYPE_ constants are compared with == everywhere, not used as bit flags. 0b11 is 3, so
     * TYPE_PUNISH is a value of its own even though its bits equal ADDRESS|DEPARTMENT, and any
     * chooseType other than 1 or 2 takes the punish branch.
     */
    public static final int TYPE_ADDRESS = 0b000001;

    public static final int TYPE_DEPARTMENT = 0b000010;

    public static final int TYPE_PUNISH = 0b000011;
    private RecyclerView mRecyclerView;
    private CaseOccurAddressAdapter mAdapter;
    private SimpleBean mBean = null;
    private Context context;
    private int chooseType;
    /**
     * Counts requests: each call to showAutoCompleteList takes the next number, and only the reply
     * carrying the latest number is applied.
     */
    private int mRequestSeq;

    /**
     * May be null; an item tap then only dismisses the popup.
     */
    private SendDataBeanListener<SimpleBean> listener;

    public SearchPartShadowPopupView(Context context,int chooseType,SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context=context;
        this.chooseType=chooseType;
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CaseOccurAddressAdapter(context,chooseType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list last set by
                // onSuccess.
                SimpleSearchBean mSimpleBean = mAdapter.getData().get(position);
                if (chooseType == TYPE_ADDRESS) {
                    // Only the second SimpleBean argument carries the chosen text; the first is
                    // always empty in all three branches.
                    mBean = new SimpleBean("", mSimpleBean.getCase_occur_address());
                } else if(chooseType == TYPE_DEPARTMENT) {
                    mBean = new SimpleBean("", mSimpleBean.getTransfer_dept());
                }else {
                    mBean = new SimpleBean("", mSimpleBean.getPunish_dept());
                }
                if(listener!=null)
                    listener.sendBean(mBean);

                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    /**
     * text is sent as it is, so an empty string still issues a request.
     */
    public void showAutoCompleteList(String text){

        String event = "";
        if (chooseType == TYPE_ADDRESS) {
            event= "case_occur_address";
        } else if(chooseType == TYPE_DEPARTMENT) {
            event= "transfer_dept";
        } else {
            event= "punish_dept";
        }

        String url = "http://203.0.113.10:10090/caseTransfer/getCaseTransfer/".concat(event);
        GetRequest getRequest = OkGo.get(url).tag(this);
        // Example: typing "a" then "ab" gives seq 1 and then 2. If the reply for "a" arrives last,
        // mRequestSeq is already 2, so the check in onSuccess returns early. The older list is
        // dropped instead of overwriting the newer one.
        final int seq = ++mRequestSeq;
        getRequest.params("q",text);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // On a parse failure a toast is shown and the adapter keeps the list it already
                // had.
                try {
                    Type type = new TypeToken<List<SimpleSearchBean>>() {
                    }.getType();
                    List<SimpleSearchBean> simpleSearchBeanList =  Factory.getGson().fromJson(response.body(),type);
                    mAdapter.setNewData(simpleSearchBeanList);
                } catch (Exception e) {
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors are not filtered by seq, so a failed older request still shows its toast
                // after a newer one was sent.
                super.onError(response);
                BaseApplication.showToast("网络异常");            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_part_shadow_popup;
    }


}
