/*
 * Wraps a list of DataEntity entries, each with bankId, bank, cardNo and type; the list is null
 * until setData is called.
 */
package com.landario.hejing.transport.event;

import java.util.List;

/**
 * 银行卡列表
 */
public class CarListEvent {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * cardNo is a String, so leading zeros are kept as given. bankId and type are ints that read 0
     * until set.
     */
    public static class DataEntity {
        private int bankId;
        private String bank;
        private String cardNo;
        private int type;

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
