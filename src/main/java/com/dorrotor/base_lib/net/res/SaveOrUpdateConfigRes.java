/*
 * Plain holder for a saved configuration entry: an id plus a nested ValsBean, which groups a
 * RegisterBean, a LoginBean and an integer order. Every level is a bare getter/setter pair with no
 * logic, following the nested shape shown in the sample comment below, so whatever is stored is
 * returned unchanged.
 */
package com.dorrotor.base_lib.net.res;

public class SaveOrUpdateConfigRes {


    /**
     * id : 24
     * vals : {"register":{"bindWx":1,"bindPhone":0},"login":{"bindWx":1,"bindPhone":0},"order":4}
     */

    private long id;
    /**
     * Null until set, so chains such as getVals().getRegister() need a null check at each step.
     */
    private ValsBean vals;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ValsBean getVals() {
        return vals;
    }

    public void setVals(ValsBean vals) {
        this.vals = vals;
    }

    /**
     * These are static nested classes, so they can be created without an outer instance.
     */
    public static class ValsBean {
        /**
         * register : {"bindWx":1,"bindPhone":0}
         * login : {"bindWx":1,"bindPhone":0}
         * order : 4
         */

        private RegisterBean register;
        private LoginBean login;
        /**
         * A plain int that defaults to 0 when never set; the sample above holds 4.
         */
        private int order;

        public RegisterBean getRegister() {
            return register;
        }

        public void setRegister(RegisterBean register) {
            this.register = register;
        }

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        /**
         * RegisterBean and LoginBean have identical fields but are distinct types, so a value of
         * one cannot be passed where the other is expected.
         */
        public static class RegisterBean {
            /**
             * bindWx : 1
             * bindPhone : 0
             */

            private int bindWx;
            /**
             * The flags are ints rather than booleans, as in the sample (1 and 0), and no range is
             * enforced, so any int can be stored.
             */
            private int bindPhone;

            public int getBindWx() {
                return bindWx;
            }

            public void setBindWx(int bindWx) {
                this.bindWx = bindWx;
            }

            public int getBindPhone() {
                return bindPhone;
            }

            public void setBindPhone(int bindPhone) {
                this.bindPhone = bindPhone;
            }
        }

        public static class LoginBean {
            /**
             * bindWx : 1
             * bindPhone : 0
             */

            private int bindWx;
            private int bindPhone;

            public int getBindWx() {
                return bindWx;
            }

            public void setBindWx(int bindWx) {
                this.bindWx = bindWx;
            }

            public int getBindPhone() {
                return bindPhone;
            }

            public void setBindPhone(int bindPhone) {
                this.bindPhone = bindPhone;
            }
        }
    }
}
