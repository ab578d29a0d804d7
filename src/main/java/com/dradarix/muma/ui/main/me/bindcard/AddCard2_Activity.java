/*
 * Second step of binding a bank card. It takes the card number, type, class and bank from the
 * intent, collects a phone number, an optional sub-branch and agreement consent, then either
 * forwards everything to AddCreditCard_Activity for credit cards or submits the card itself. At
 * startup, init() imports the bundled sub-branch list into the local database on a worker thread
 * when a probe query finds it missing, while getData() fetches bank names. The address field's
 * watcher searches that table off the UI thread and shows matches in a list, and picking one fills
 * sub_no. A successful submit posts "add1finish"; an "add2finish" event closes this screen.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;
import com.dradarix.muma.data.bean.AboutUsBean;
import com.dradarix.muma.data.bean.BankListBean;
import com.dradarix.muma.data.bean.BankSubBranchBean;
import com.dradarix.muma.data.database.CommonDaoUtil;
import com.dradarix.muma.data.database.DaoUtilStore;
import com.dradarix.muma.data.remote.ApiService;
import com.dradarix.muma.gen.BankSubBranchBeanDao;
import com.dradarix.muma.ui.dailog.AddCard1_Dialog;
import com.dradarix.muma.ui.dailog.AddCard2_Dialog;
import com.dradarix.muma.ui.listener.OnClickListener;
import com.dradarix.muma.ui.main.me.bindcard.adapter.PopSubBranch_Adapter;
import com.dradarix.muma.ui.main.me.message.Article_Details;
import com.dradarix.muma.utils.KlodUtils;
import com.dradarix.muma.utils.Retrofit2Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCard2_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Values from this through name are read once from intent extras in initViews and forwarded
     * unchanged, except type, which the card-type picker can overwrite.
     */
    private String number;
    private String type;
    private String pop;
    private String bankid;
    private String bankIcon;
    private String bankName;
    private String name;
    private ConstraintLayout addcard1_subBranch_cl;
    private RecyclerView addcard1_subBranch_recyc;

    private EditText addcard1_address;

    private ImageView ivBack;
    /**
     * Sub-branch code. It is set only when a suggestion is tapped or when the typed text exactly
     * equals the single search match, and stays null otherwise.
     */
    private String sub_no;
    private ApiService homeData;
    private List<BankListBean.DataBean> bankListBean;
    private TextView addcard2_next;
    private ConstraintLayout addcard2_cardType;
    private TextView addcard2_cardTypeName;
    private ImageView addcard2_isAcc;
    private TextView addcard2_yhxy;
    private ImageView addcard2_notify;
    private TextView mTvTitle;
    private OptionsPickerView typePicker;
    private OptionsPickerView bankPicker;
    private EditText addcard2_phone;

    private AddCard2_Dialog addCard2_dialog;
    private AddCard1_Dialog addCard1_dialog;
    /**
     * Collects bank names from getData; each successful response appends to it without clearing.
     */
    private List<String> stringList=new ArrayList<>();

    private String[] typeName = new String[]{"储蓄卡", "信用卡"};

    /**
     * Agreement checkbox state. It starts accepted, and while false the next button stops with a
     * toast.
     */
    private boolean isAcc=true;
    private CommonDaoUtil<BankSubBranchBean> bankDaoUtil;
    private List<BankSubBranchBean> list;
    private AssetManager assetManager;
    private Gson gson=new Gson();
    private String address;
    /**
     * Set just before a picked suggestion is written into the address field, so the watcher
     * callback triggered by that setText skips its search; the watcher's early-return branch
     * resets it.
     */
    private boolean isClick=false;


    @Override
    protected void initViews() {
        init();
        if (getIntent()!=null){
            name=getIntent().getStringExtra("name");
            number=getIntent().getStringExtra("number");
            type=getIntent().getStringExtra("type");
            pop=getIntent().getStringExtra("PoP");
            bankid=getIntent().getStringExtra("bankType");
            bankIcon=getIntent().getStringExtra("bankIcon");
            bankName=getIntent().getStringExtra("bankName");
        }

        homeData = Retrofit2Utils.getInstance().getHomeData();
        ivBack=findViewById(R.id.iv_back);
        mTvTitle=findViewById(R.id.tv_title);
        addcard2_notify=findViewById(R.id.addcard2_notify);
        addcard2_next=findViewById(R.id.addcard2_next);
        addcard2_cardType=findViewById(R.id.addcard2_cardType);
        addcard2_phone=findViewById(R.id.addcard2_phone);
        addcard2_cardTypeName=findViewById(R.id.addcard2_cardTypeName);
        addcard2_isAcc=findViewById(R.id.addcard2_isAcc);
        addcard2_yhxy=findViewById(R.id.addcard2_yhxy);
        addcard1_subBranch_cl=findViewById(R.id.addcard1_subBranch_cl);
        addcard1_address=findViewById(R.id.addcard1_address);
        addcard1_subBranch_recyc=findViewById(R.id.addcard1_subBranch_recyc);

        mTvTitle.setText("添加银行卡");

        ivBack.setOnClickListener(this);
        addcard2_notify.setOnClickListener(this);
        addcard2_cardType.setOnClickListener(this);
        addcard2_next.setOnClickListener(this);
        addcard2_isAcc.setOnClickListener(this);
        addcard2_yhxy.setOnClickListener(this);

        // "2" is shown as credit card and any other value as debit card; showCardType later writes
        // "1" or "2" back into type to match the label.
        addcard2_cardTypeName.setText(type.equals("2")?"信用卡":"储蓄卡");
        addcard1_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, text of one character, or text just set by a pick hides the list
                // without querying. For example, typing "浦" hides it, while "浦江" starts a search.
                if (TextUtils.isEmpty(s.toString())||isClick||s.toString().length()<=1){
                    isClick=false;
                    addcard1_subBranch_cl.setVisibility(View.GONE);
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread because a LIKE query over the whole sub-branch
                        // table can be slow; each search keeps its own result for the UI thread.
                        List<BankSubBranchBean> list = bankDaoUtil.queryByQueryBuilder(BankSubBranchBeanDao.Properties.Bank_name.like("%" + s.toString() + "%"));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // No match hides the suggestion list.
                                if (list==null||list.isEmpty()){
                                    addcard1_subBranch_cl.setVisibility(View.GONE);
                                    return;
                                }

                                // A single match equal to the typed text means the full name was
                                // entered, so its code is taken directly. A single partial match
                                // or several matches open the list unless a pick happened while
                                // the query ran.
                                if (list.size()==1){
                                    if (!addcard1_address.getText().toString().equals(list.get(0).getBank_name())){
                                        if (!isClick) showPop(list);
                                    }else {
                                        sub_no=list.get(0).getSub_no();
                                        addcard1_subBranch_cl.setVisibility(View.GONE);
                                    }
                                }else{
                                    if (!isClick)showPop(list);
                                }
                            }
                        });
                    }
                }).start();
            }
        });

        getData();
    }

    /**
     * Must run before the watcher can search, because suggestions come only from the local table
     * this fills. The progress dialog is dismissed on the UI thread whether loading succeeds or
     * opening the asset fails.
     */
    private void init() {
        gson=new Gson();
        assetManager = getAssets();
        bankDaoUtil = DaoUtilStore.getInstance().getBankBeanCommonDaoUtil();

        showProgressDialog("数据加载中,第一次可能过程比较漫长");
        // Import the bundled sub-branch list into the database if it has not been loaded yet
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any stored name containing this substring is taken as proof the import
                    // already ran, so later launches skip parsing the asset.
                    if (bankDaoUtil.queryByQueryBuilder(BankSubBranchBeanDao.Properties.Bank_name.like("%浦江%")).isEmpty()){
                        InputStream inputStream = assetManager.open("sub_branch.json");
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        // Closing the JsonReader closes the wrapped reader and the asset stream
                        // with it; Gson maps the whole JSON array to a list in one pass.
                        try (JsonReader jsonReader = new JsonReader(inputStreamReader)) {
                            list = gson.fromJson(jsonReader, new TypeToken<List<BankSubBranchBean>>() {
                            }.getType());
                        }
                        boolean isOk = bankDaoUtil.insertMulti(list);
                        showToast(isOk?"加载成功":"加载失败");
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds a fresh adapter over the given matches on every call and makes the suggestion panel
     * visible.
     */
    private void showPop(List<BankSubBranchBean> list) {
        addcard1_subBranch_cl.setVisibility(View.VISIBLE);
        addcard1_subBranch_recyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        PopSubBranch_Adapter adapter = new PopSubBranch_Adapter(list);
        addcard1_subBranch_recyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // isClick must be set before setText, or the watcher fired by setText would search again
        // and reopen the list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            isClick=true;
            addcard1_address.setText(list.get(position).getBank_name());
            sub_no = list.get(position).getSub_no();
            addcard1_subBranch_cl.setVisibility(View.GONE);
        });

        addcard1_subBranch_recyc.setAdapter(adapter);
    }

    /**
     * Requests the bank list with the stored token. A code of "0000" counts as success and adds
     * each bank's name to stringList; other codes show the server message, and a null body is
     * ignored.
     */
    private void getData() {
        showProgressDialog("数据加载中");
        homeData.getBankList(KlodUtils.getMMKVString("token", "")).enqueue(new Callback<BankListBean>() {
            @Override
            public void onResponse(Call<BankListBean> call, Response<BankListBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        bankListBean = response.body().getData();
                        for (BankListBean.DataBean dataBean:bankListBean) {
                            stringList.add(dataBean.getName());
                        }
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListBean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }

    /**
     * Does nothing once the activity no longer exists; otherwise the dialog is created on the
     * first call and the same instance is reused afterwards.
     */
    private void showDialog() {
        if (!KlodUtils.isContextExisted(this)) {
            return;
        }
        if (addCard2_dialog == null) {
            addCard2_dialog = new AddCard2_Dialog(this, R.style.DialogStyle, new OnClickListener() {
                @Override
                public void click(int position, @NotNull Object entity) {

                }
            });
        }
        addCard2_dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.addcard2_notify:
                showDialog();
                break;
            // Checks run in order: phone present, card type label present, agreement accepted; the
            // first failure shows its toast and stops.
            case R.id.addcard2_next:
                if (TextUtils.isEmpty(addcard2_phone.getText().toString())){
                    showToast("手机号不能空");
                    return;
                }

                if (TextUtils.isEmpty(addcard2_cardTypeName.getText().toString())){
                    showToast("卡类型不能空");
                    return;
                }

                if (!isAcc){
                    showToast("请先同意协议");
                    return;
                }
                // The route is chosen by the label text, which initViews and the picker keep in
                // line with type. Credit cards go to another screen with a null sub_no replaced by
                // "", and this screen stays open.
                if (addcard2_cardTypeName.getText().toString().equals("信用卡")){
                    startActivity(new Intent(this,AddCreditCard_Activity.class)
                            .putExtra("bankType",bankid)
                            .putExtra("bankIcon",bankIcon)
                            .putExtra("bankName",bankName)
                            .putExtra("cardType",type)
                            .putExtra("cardClass",pop)
                            .putExtra("cardId",number)
                            .putExtra("subBranch",sub_no==null?"":sub_no)
                            .putExtra("mobile",addcard2_phone.getText().toString()));
                    return;
                }
                postAddCard();
                break;
            case R.id.addcard2_isAcc:
                // Flips consent and swaps the checkbox icon to match the new state.
                isAcc=!isAcc;
                addcard2_isAcc.setImageDrawable(isAcc?ContextCompat.getDrawable(this,R.drawable.mm_acc_icon):ContextCompat.getDrawable(this,R.drawable.mm_noacc_icon));
                break;
            case R.id.addcard2_cardType:
                showCardType();
                break;
            case R.id.addcard2_yhxy:
                startActivity(new Intent(this, Article_Details.class)
                        .putExtra("title", "用户支付协议")
                        .putExtra("articleNo","user_payment_agreement")
                        .putExtra("link_type", 0));
                break;
        }
    }


    /**
     * Submits the card with the stored token. On code "0000" it posts "add1finish" with "1" over
     * RxBus and closes; other codes show the server message.
     */
    private void postAddCard() {
        showProgressDialog("提交中");
        Map<String,String> map=new HashMap<>();
        map.put("bankType",bankid);
        map.put("cardType",type);
        map.put("cardClass",pop);
        map.put("cardId",number);
        map.put("subBranch",sub_no);
        map.put("mobile",addcard2_phone.getText().toString());
        homeData.postAddCard(KlodUtils.getMMKVString("token", ""),map).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        showToast("绑定成功");
                        RxBus.get().post("add1finish","1");
                        finish();
                    } else {
                        showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                dismissProgressDialog();
                showToast(t.toString());
            }
        });
    }


    /**
     * A new picker is built on each tap. Option index 0 maps to type "1" (debit) and index 1 to
     * type "2" (credit), keeping type aligned with the label set on the same line.
     */
    private void showCardType() {
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                addcard2_cardTypeName.setText(typeName[options1]);
                switch (options1){
                    case 0:
                        type="1";
                        break;
                    case 1:
                        type="2";
                        break;
                }
            }
        }).build();
        typePicker.setPicker(Arrays.asList(typeName));
        typePicker.show();
    }

    /**
     * Closes this screen when an event tagged "add2finish" is delivered, for example from a later
     * step in the flow.
     */
    @Subscribe(tags = {@Tag("add2finish")})
    public void add2finish(Object entity){
        finish();
    }


    @Override
    public int getViewLayoutId() {
        return R.layout.activity_addcard2;
    }
}
