/*
 * Loads case counts per processing node for the current account's department and shows them in
 * twelve TextViews. initData calls loadList, which sends a GET request with the department id
 * appended to the path. On success, the callback parses the body with Gson into a CaseNodeBean and
 * passes it to showCaseNodeDetail, which writes each value into its bound view. Failures in
 * parsing or display are caught and shown as a toast, while request errors are only logged after
 * the callback's own handling.
 */
package com.evnovo.highwayplatform.frags.lawcase.count;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.DialogStringCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseNodeBean;

import java.lang.reflect.Type;

public class CaseNodeCountFragment extends BaseFragment {
    @BindView(R.id.tv_n1)
    TextView tvN1;
    @BindView(R.id.tv_n2)
    TextView tvN2;
    @BindView(R.id.tv_n3)
    TextView tvN3;
    @BindView(R.id.tv_n4)
    TextView tvN4;
    @BindView(R.id.tv_ng)
    TextView tvNg;
    @BindView(R.id.tv_n5)
    TextView tvN5;
    @BindView(R.id.tv_n6)
    TextView tvN6;
    @BindView(R.id.tv_n7)
    TextView tvN7;
    @BindView(R.id.tv_n8)
    TextView tvN8;
    @BindView(R.id.tv_n9)
    TextView tvN9;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    public static CaseNodeCountFragment newInstance() {
        Bundle args = new Bundle();
        CaseNodeCountFragment fragment = new CaseNodeCountFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onRetry() {

    }

    /**
     * Runs the request each time initData runs; no result is cached between calls.
     */
    @Override
    protected void initData() {
        super.initData();
        loadList();
    }

    /**
     * The department id from Account.getDeptId() is the last path segment; for example, an id of
     * 12 ends the path with /caseCount/node/12. The request is tagged with this fragment.
     */
    private void loadList() {
        ((GetRequest) OkGo.get("http://203.0.113.10:10090/caseCount/node/" + Account.getDeptId()).tag(this))
                .execute(new DialogStringCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.show("节点统计返回", response.body());
                        try {
                            // CaseNodeBean is not generic, so this TypeToken gives the same type
                            // as CaseNodeBean.class.
                            Type type = new TypeToken<CaseNodeBean>(){}.getType();
                            final CaseNodeBean respModel = Factory.getGson().fromJson(response.body(), type);
                            // Gson returns null for an empty body, which leads to the network
                            // error toast instead of the display.
                            if (respModel != null) {
                                showCaseNodeDetail(respModel);
                            } else {
                                BaseApplication.showToast("网络异常");
                            }
                        } catch (Exception e) {
                            Log.e("CaseNodeCountFragment", "节点统计解析异常", e);
                            BaseApplication.showToast("解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback handles the error first; this method then only logs
                        // the response, so any message the user sees comes from the parent.
                        super.onError(response);
                        Logger.show("超限列表返回", response.toString());
                    }
                });
    }

    /**
     * Called only from the success callback, so the bound TextViews must still be set when the
     * response arrives.
     */
    private void showCaseNodeDetail(CaseNodeBean respModel) {

        // Concatenating with an empty string turns each value into text: a count of 7 shows as
        // "7", and a getter that returns a null reference shows as "null".
        tvN1.setText(""+respModel.getN1());
        tvN2.setText(""+respModel.getN2());
        tvN3.setText(""+respModel.getN3());
        tvN4.setText(""+respModel.getN4());
        tvNg.setText(""+respModel.getNg());
        tvN5.setText(""+respModel.getN5());
        tvN6.setText(""+respModel.getN6());
        tvN7.setText(""+respModel.getN7());
        tvN8.setText(""+respModel.getN8());
        tvN9.setText(""+respModel.getN9());
        tvEnd.setText(""+respModel.getEnd());
        tvSum.setText(""+respModel.getSum());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_node_count;
    }
}
