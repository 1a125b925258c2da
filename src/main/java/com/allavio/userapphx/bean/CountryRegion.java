/*
 * Models a three-level selection tree: a wrapper holds one CountryRegionBean, whose States list
 * holds StatesBean entries, each of whose citys list holds CitysBean leaves. Every level carries
 * its own select flag, starting false and changed only through setSelect, so selecting a parent
 * leaves its children unchanged. Each non-leaf level answers isMore by checking whether its child
 * list has content, which tells a caller whether there is another level to descend into.
 */
package com.allavio.userapphx.bean;

import java.io.Serializable;
import java.util.List;

public class CountryRegion {


    /**
     * The field shares its name with the enclosing class; inside this class, an unqualified
     * CountryRegion in an expression refers to the field.
     */
    private CountryRegionBean CountryRegion;

    public CountryRegionBean getCountryRegion() {
        return CountryRegion;
    }

    public void setCountryRegion(CountryRegionBean CountryRegion) {
        this.CountryRegion = CountryRegion;
    }

    public static class CountryRegionBean {

        private boolean select = false;

        /**
         * Returns true only for a non-null, non-empty States list: null gives false, an empty list
         * gives false, and a list with one state gives true.
         */
        public boolean isMore() {
            if (this.States != null && !this.States.isEmpty()) {
                return true;
            }
            return false;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        private String Code;
        private String Name;
        private List<StatesBean> States;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<StatesBean> getStates() {
            return States;
        }

        public void setStates(List<StatesBean> States) {
            this.States = States;
        }

        /**
         * Unlike CountryRegionBean, this level implements Serializable, and its citys list holds
         * CitysBean, which is Serializable too, so a state can be serialized with its cities when
         * the List implementation is serializable.
         */
        public static class StatesBean implements Serializable {
            private boolean select = false;

            /**
             * The citys part uses the list's own toString, and CitysBean does not override
             * toString, so each city prints in the default Object form rather than as its code and
             * name.
             */
            @Override
            public String toString() {
                return "StatesBean{" +
                        "select=" + select +
                        ", Code='" + Code + '\'' +
                        ", Name='" + Name + '\'' +
                        ", citys=" + citys +
                        '}';
            }

            public StatesBean() {
            }

            /**
             * Applies the same rule as the level above to citys: true only for a non-null,
             * non-empty list.
             */
            public boolean isMore() {
                if (this.citys != null && !this.citys.isEmpty()) {
                    return true;
                }
                return false;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            private String Code;
            private String Name;
            private List<CitysBean> citys;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<CitysBean> getCitys() {
                return citys;
            }

            public void setCitys(List<CitysBean> citys) {
                this.citys = citys;
            }

            public static class CitysBean implements Serializable {
                private boolean select = false;

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                private String Code;
                private String Name;

                public String getCode() {
                    return Code;
                }

                public void setCode(String Code) {
                    this.Code = Code;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }
    }
}
