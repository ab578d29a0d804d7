/*
 * Confirms a bank card number passed in the intent under "number". It shows the number both as a
 * label and in an editable field, then sends the field's current text back over RxBus on the
 * "setBankCard" tag when the screen closes.
 */
package com.dradarix.muma.ui.main.me.bindcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.dradarix.muma.R;
import com.dradarix.muma.base.BaseActivity;

public class AddCard1_1_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts empty and is replaced by the intent extra, so both views receive the same starting
     * text.
     */
    private String number="";

    private ImageView ivBack;
    private TextView mTvTitle;
    private TextView addcard1_1_show;
    private EditText addcard1_1_number;
    private TextView addcard1_1_next;


    @Override
    protected void initViews() {
        ivBack=findViewById(R.id.iv_back);
        mTvTitle=findViewById(R.id.tv_title);
        addcard1_1_show=findViewById(R.id.addcard1_1_show);
        addcard1_1_number=findViewById(R.id.addcard1_1_number);
        addcard1_1_next=findViewById(R.id.addcard1_1_next);

        mTvTitle.setText("确认卡号");

        if (getIntent()!=null){
            number=getIntent().getStringExtra("number");
        }
        addcard1_1_number.setText(number);
        addcard1_1_show.setText(number);

        ivBack.setOnClickListener(this);
        addcard1_1_next.setOnClickListener(this);
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_addcard1_1;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Back and next share one branch, so leaving by either button posts the field text
            // (edited or not) before finishing.
            case R.id.iv_back:
            case R.id.addcard1_1_next:
                RxBus.get().post("setBankCard",addcard1_1_number.getText().toString());
                finish();
                break;
        }
    }


}
