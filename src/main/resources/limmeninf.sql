create table if not exists limmeninf (menu_id varchar, menu_par_id varchar, sys_id varchar);
