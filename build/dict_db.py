#!/usr/bin/env python3
"""Builds src/main/assets/database/dictionary.db, the dictionary and word-book database that
unnamed.DatabaseHelper2 copies into place. Run from the project root: python3 build/dict_db.py"""
import os, sqlite3

OUT = 'src/main/assets/database/dictionary.db'
if os.path.exists(OUT):
    os.remove(OUT)
con = sqlite3.connect(OUT)
con.execute('PRAGMA page_size = 1024')
con.executescript('''
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE eng_hin (id INTEGER PRIMARY KEY, word TEXT, meaning TEXT);
CREATE TABLE hin_eng (id INTEGER PRIMARY KEY, word TEXT, meaning TEXT);
CREATE TABLE sentence_tbl (id INTEGER PRIMARY KEY, word TEXT, meaning TEXT, sentence TEXT, translation TEXT);
CREATE TABLE bookmark_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT UNIQUE, meaning TEXT, pso TEXT, note TEXT NOT NULL);
CREATE TABLE history_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, meaning TEXT, pso TEXT);
CREATE TABLE sortlistTbl (id INTEGER PRIMARY KEY AUTOINCREMENT, meaning TEXT, verb TEXT UNIQUE);
CREATE TABLE phrTbl (id INTEGER PRIMARY KEY, name TEXT, phrase TEXT, meaning TEXT);
CREATE TABLE indexTbl (id INTEGER PRIMARY KEY, name TEXT, title TEXT, subtitle TEXT, icon TEXT, type TEXT);
CREATE TABLE wordbookTbl (id INTEGER PRIMARY KEY, category TEXT, word TEXT, meaning TEXT, image TEXT);
''')
rows = {
    'eng_hin (word, meaning)': [
        ('apple', 'सेब'), ('book', 'किताब, पुस्तक'), ('water', 'पानी, जल'),
        ('happy', 'खुश, प्रसन्न'), ('dog', 'कुत्ता'), ('house', 'घर, मकान')],
    'hin_eng (word, meaning)': [
        ('सेब', 'apple'), ('किताब', 'book'), ('पानी', 'water'),
        ('खुश', 'happy, glad'), ('कुत्ता', 'dog'), ('घर', 'house, home')],
    'sentence_tbl (word, meaning, sentence, translation)': [
        ('apple', 'सेब', 'I eat an apple every day.', 'मैं हर दिन एक सेब खाता हूँ।'),
        ('book', 'किताब', 'This book is very interesting.', 'यह किताब बहुत रोचक है।'),
        ('book', 'पुस्तक', 'He wrote a book about India.', 'उसने भारत पर एक पुस्तक लिखी।'),
        ('water', 'पानी', 'Please give me some water.', 'कृपया मुझे थोड़ा पानी दीजिए।'),
        ('happy', 'खुश', 'She is happy today.', 'वह आज खुश है।'),
        ('dog', 'कुत्ता', 'The dog is barking at night.', 'कुत्ता रात में भौंक रहा है।'),
        ('house', 'घर', 'Our house is near the river.', 'हमारा घर नदी के पास है।'),
        ('house', 'मकान', 'The house was built in 1990.', 'NA')],
    'phrTbl (name, phrase, meaning)': [
        ('greeting', 'Good morning', 'सुप्रभात'), ('greeting', 'How are you?', 'आप कैसे हैं?'),
        ('travel', 'Where is the station?', 'स्टेशन कहाँ है?'),
        ('common', 'Thank you very much', 'आपका बहुत बहुत धन्यवाद'),
        ('common', "I don't understand", 'मैं समझा नहीं')],
    'indexTbl (name, title, subtitle, icon, type)': [
        ('fruits', 'Fruits', 'फल', 'wb_fruits', 'yes'), ('animals', 'Animals', 'जानवर', 'wb_animals', 'yes'),
        ('colours', 'Colours', 'रंग', 'wb_colours', 'no')],
    'wordbookTbl (category, word, meaning, image)': [
        ('fruits', 'Apple', 'सेब', 'apple'), ('fruits', 'Banana', 'केला', 'banana'),
        ('fruits', 'Mango', 'आम', 'mango'), ('animals', 'Dog', 'कुत्ता', 'dog'),
        ('animals', 'Cat', 'बिल्ली', 'cat'), ('colours', 'Red', 'लाल', 'red'), ('colours', 'Blue', 'नीला', 'blue')],
}
for table, values in rows.items():
    marks = ','.join('?' * len(values[0]))
    con.executemany(f'INSERT INTO {table} VALUES ({marks})', values)
con.commit()
con.execute('VACUUM')
con.close()
