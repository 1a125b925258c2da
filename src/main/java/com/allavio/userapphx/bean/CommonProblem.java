/*
 * Frequently-asked-questions response on top of the shared code/info envelope. Each entry pairs a
 * question with its answer and carries a local expand flag.
 */
package com.allavio.userapphx.bean;

import com.allavio.userapphx.base.BaseBean;

import java.util.List;

/**
 * 常见问题返回：data.questionsList[]{questions 问题, frequently 回答}
 */
public class CommonProblem extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<QuestionsListBean> questionsList;

        public List<QuestionsListBean> getQuestionsList() {
            return questionsList;
        }

        public static class QuestionsListBean {
            private String questions;
            private String frequently;
            // 是否展开回答（只在界面上用）
            private boolean open;

            public String getQuestions() {
                return questions;
            }

            public String getFrequently() {
                return frequently;
            }

            public boolean isOpen() {
                return open;
            }

            /**
             * The list UI flips this to expand or collapse the answer; it starts false, so every
             * question begins collapsed.
             */
            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
