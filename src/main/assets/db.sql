create table skin (name text, type text, info text, get text, icon text, py text);
insert into skin values ('蓝莓孢子', '孢子', '吐出的孢子是蓝莓', '商城购买', 'skin_1', 'lmbz'),
('火花孢子', '孢子', '', '活动获得', 'skin_2', 'hhbz'),
('月影光环', '光环', '月光环绕球身', '商城购买', 'skin_3', 'yygh'),
('极光光环', '光环', '', '签到获得', 'skin_4', 'jggh'),
('加油关键词', '关键词', '输入加油时触发', '活动获得', 'skin_5', 'jygjc'),
('胜利关键词', '关键词', '', '商城购买', 'skin_6', 'slgjc'),
('花冠头环', '头环', '头顶一圈花冠', '商城购买', 'skin_7', 'hght'),
('星辰头环', '头环', '', '段位奖励', 'skin_8', 'xcht'),
('金色头像框', '头像框', '金色的边框', '段位奖励', 'skin_9', 'jstxk'),
('冰晶头像框', '头像框', '', '活动获得', 'skin_10', 'bjtxk'),
('流星残影', '残影', '移动时留下流星', '商城购买', 'skin_11', 'lxcy'),
('彩虹残影', '残影', '', '签到获得', 'skin_12', 'chcy');
create table clothe (name text, type text, icon text, py text);
insert into clothe values ('远古战甲', '远古', 'clothe_1', 'ygzj'),
('远古披风', '远古', 'clothe_2', 'ygpf'),
('超凡战甲', '超凡', 'clothe_3', 'cfzj'),
('超凡披风', '超凡', 'clothe_4', 'cfpf');
create table topic (title text, url text);
insert into topic values ('新手入门', 'http://www.qieyou.com/qqdzz/a1.html'),
('吐球技巧', 'http://www.qieyou.com/qqdzz/a2.html');
create table saved_topic (url text primary key, title text, page text);
